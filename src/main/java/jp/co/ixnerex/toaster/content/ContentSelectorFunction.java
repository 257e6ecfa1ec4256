/*
 * Turns the three-argument ContentSelector.showLibraryFolders into a one-argument function, so
 * that the two-argument overload can flatMap its first storage entry into a dialog result.
 * createNew is passed on to LibraryFolderSupplier, which uses it to decide whether a new-folder
 * choice is offered.
 */
package jp.co.ixnerex.toaster.content;

import android.app.Activity;

import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

/**
 * Opens the library-folder selection for a storage entry.
 */
public final class ContentSelectorFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  private final boolean createNew;
  private final Activity activity;

  public ContentSelectorFunction(boolean createNew, Activity activity) {
    this.createNew = createNew;
    this.activity = activity;
  }

  @Override
  public final Object apply(Object to) {
    final StorageEntry toItem = (StorageEntry)to;
    return ContentSelector.showLibraryFolders(createNew, toItem, activity);
  }
}
