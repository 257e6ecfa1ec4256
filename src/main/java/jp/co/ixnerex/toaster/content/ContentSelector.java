/*
 * Builds and shows the delete-rejected, move-rejected and library-folder dialogs. Each dialog goes
 * through buildIfSupported, which calls its factory only on API level 11 or higher and shows the
 * result through ShowDialogFunction. expandTree turns storage entries into one element per file,
 * and the two-argument showLibraryFolders uses only the first element it yields. All calls are
 * static; MODULE$ just holds the single instance that the static initializer creates.
 */
package jp.co.ixnerex.toaster.content;

import android.app.Activity;
import android.os.Build;

import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.ItemSeq;
import unnamed.SequenceFactory;
import unnamed.ajj;
import unnamed.Maybe;
import unnamed.NoValue;
import unnamed.amg;
import unnamed.Tap;

public final class ContentSelector {
  public static ContentSelector MODULE$ = null;

  static {
    new ContentSelector();
  }

  private ContentSelector() {
    MODULE$ = this;
  }
  /**
   * On SDK 10 this returns NoValue.MODULE$ and never calls onSupported.apply(); on SDK 11 the
   * factory's dialog goes to ShowDialogFunction through Tap.tap, and amg wraps the value that
   * Tap.tap returns.
   */
  private static Maybe buildIfSupported(ajj onSupported, Activity activity) {
    Maybe result = null;
    // DialogFragment needs API level 11.
    final boolean supported = Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT;
    if (supported) {
      final Object screen = Tap.tap(onSupported.apply(), new ShowDialogFunction(activity));
      result = new amg(screen);
    } else {
      result = NoValue.MODULE$;
    }
    return result;
  }


  /** Shows the delete-rejected dialog when supported. */
  public static Maybe showDeleteRejected(final StorageEntry model, Activity activity) {
    return buildIfSupported(new DeleteRejectedDialogFactory(model), activity);
  }

  public static Maybe showMoveRejected(final StorageEntry model, Activity activity) {
    return buildIfSupported(new MoveRejectedDialogFactory(model), activity);
  }


  public static Maybe showLibraryFolders(boolean hasNewMenu, Activity activity) {
    // Only the first entry that expandTree yields reaches ContentSelectorFunction, which opens the
    // three-argument showLibraryFolders for it.
    return expandTree(ModelBuilder.buildSource(activity)).headOption().flatMap(new ContentSelectorFunction(hasNewMenu, activity));
  }

  /** Shows the library-folder dialog when supported. */
  public static Maybe showLibraryFolders(boolean allowCreation, final StorageEntry model, Activity activity) {
    return buildIfSupported(new LibraryFolderSupplier(allowCreation, model), activity);
  }


  /**
   * Yields each StorageEntry once per file found in its read-only folders, so an entry with three files
   * appears three times.
   */
  public static ItemSeq expandTree(ItemSeq model) {
    // Each source entry becomes the sequence ContentTreeFunction returns for it, and those
    // sequences are concatenated.
    return (ItemSeq)model.flatMap(new ContentTreeFunction(), SequenceFactory.MODULE$.builderFactory());
  }
}
