package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.Strings;
import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.BaseSupplier;
import unnamed.SerializableFunction;

/**
 * Builds, without showing, the dialog fragment for a rejected delete; showing happens in
 * ContentSelector with default settings.
 */
public final class CopyResultSupplier extends BaseSupplier implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  private final StorageEntry model;

  public CopyResultSupplier(StorageEntry model) {
    this.model = model;
  }
  @Override
  public final Object apply() {
    final ContentMoveByPcDialogs dialogs = ContentMoveByPcDialogs.MODULE$;
    return dialogs.createFragment(model,
                                  Strings.contentMovePc_titleDeleteRejected,
                                  Strings.contentMovePc_messageDeleteRejected,
                                  ContentMoveByPcDialogs.defaultSettings());
  }
}
