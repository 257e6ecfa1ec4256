/*
 * Returns a string's length, boxed: "abc" gives 3. Any other argument type fails the cast.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class StringLengthFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public StringLengthFunction() {}
  
  @Override
  public final Object apply(Object value) {
    return ((String)value).length();
  }
}
