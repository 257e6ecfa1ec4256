/*
 * Always returns the StorageEntry given at construction, whatever the argument, so
 * ContentTreeFunction can map every file found under an entry back to that entry.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class ConstantFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  private final StorageEntry model;

  public ConstantFunction(StorageEntry model) {
    this.model = model;
  }
  @Override
  public final Object apply(Object value) {
    return model;
  }
}
