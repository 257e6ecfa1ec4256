/*
 * Serializable one-argument function that casts each value to ContentItem and returns its
 * ifReadOnly() result. A value of any other type throws ClassCastException.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;

import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class ReadOnlyFolderFunction extends UnaryFunction implements SerializableFunction {
  /**
   * Pinned to 0 so instances serialized by one build of this class still deserialize in another.
   */
  public static final long serialVersionUID = 0L;

  public ReadOnlyFolderFunction() {}

  @Override
  public final Object apply(Object value) {
    // Used in flatMap by ContentTreeFunction; ifReadOnly keeps an item only when its folder is read-only.
    return ((ContentItem)value).ifReadOnly();
  }
}
