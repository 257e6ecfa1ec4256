/*
 * Unboxes a char and applies Character.isUpperCase: 'A' gives true, 'a' and '1' give false.
 * NoUppercaseFilter tests each character with it.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.Boxing;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class UpperCasePredicate extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public UpperCasePredicate() {

  }
  
  @Override
  public final Object apply(Object value) {
    return Character.isUpperCase(Boxing.unboxToChar(value));
  }
}
