/*
 * Tests whether the stored text ends with the string given to apply, not the reverse: with text
 * "a.jpg", apply(".jpg") is true and apply("b.jpg.bak") is false.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class EndsWithPredicate extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;
  
  private final String text;
  
  public EndsWithPredicate(String text) {
    this.text = text;
  }
  
  @Override
  public final Object apply(Object value) {
    String v = (String)value;
    return text.endsWith(v);
  }
}
