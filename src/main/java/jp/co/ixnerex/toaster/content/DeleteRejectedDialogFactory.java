/*
 * A no-argument function that builds the delete-rejected dialog fragment for one storage entry. It
 * uses ContentMoveByPcDialogs with the rejected title and message strings.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.bmg;
import unnamed.SerializableFunction;

/**
 * Builds, without showing, the dialog fragment for a rejected delete; showing happens in
 * ContentSelector with default settings.
 */
public final class DeleteRejectedDialogFactory extends bmg implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  private final StorageEntry model;

  public DeleteRejectedDialogFactory(StorageEntry model) {
    this.model = model;
  }
  @Override
  public final Object apply() {
    // A new fragment is made on every call. The stored entry is passed through together with the
    // default settings, so every rejected delete looks the same.
    return ContentMoveByPcDialogs.MODULE$.createFragment(model,
                                  R.string.contentMovePc_titleDeleteRejected,
                                  R.string.contentMovePc_messageDeleteRejected,
                                  ContentMoveByPcDialogs.defaultSettings());
  }
}
