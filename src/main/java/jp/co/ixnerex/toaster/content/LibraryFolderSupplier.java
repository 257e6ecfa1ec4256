/*
 * Supplies the library-folder dialog fragment for a storage entry. It gathers the choice ids into
 * buffer, then passes them with the title and message resources to
 * ContentMoveByPcDialogs.createFragment. ContentSelector.buildIfSupported calls apply only on API
 * level 11 or higher.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.bmg;
import unnamed.blm;
import unnamed.bag;
import unnamed.bec;
import unnamed.bed;
import unnamed.PredefSupport;
import unnamed.SerializableFunction;

public final class LibraryFolderSupplier extends bmg implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  private final boolean createNew;
  private final StorageEntry model;

  public LibraryFolderSupplier(boolean createNew, StorageEntry model) {
    this.createNew = createNew;
    this.model = model;
  }
  @Override
  public final Object apply() {
    final ContentMoveByPcDialogs dialogs = ContentMoveByPcDialogs.MODULE$;
    final FolderChoices choices = FolderChoices.MODULE$;
    final bec buffer = (bec)bed.MODULE$.a(bag.MODULE$);
    // The default choice is always given to buffer, and given first.
    buffer.g(Integer.valueOf(choices.defaultChoice()));
    if (createNew) {
      // The new-folder choice is added only when createNew is true, so the dialog gets either one
      // or two choices.
      buffer.g(Integer.valueOf(choices.newFolderChoice()));
    }
    // buffer's contents, converted to an int array and wrapped, become the choice list for the
    // fragment.
    return dialogs.createFragment(model,
                                  R.string.contentMovePc_titleLibraryFolder,
                                  R.string.contentMovePc_messageLibraryFolder,
                                  PredefSupport.wrapIntArray((int[])buffer.toArray(blm.MODULE$.e())));
  }
}
