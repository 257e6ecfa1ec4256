package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.ContentItem;

import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class ModelPathFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public ModelPathFunction() {}

  @Override
  public final Object apply(Object value) {
    // Used in flatMap by ContentTreeFunction; a read-only item expands to itself, others to nothing.
    return ((ContentItem)value).ifReadOnly();
  }
}
