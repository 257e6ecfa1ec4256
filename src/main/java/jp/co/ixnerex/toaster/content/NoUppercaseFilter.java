/*
 * True when no character of the string satisfies UpperCasePredicate: "abc" gives true and "aBc"
 * gives false.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.PredefSupport;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class NoUppercaseFilter extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public NoUppercaseFilter() {}
  
  @Override
  public final Object apply(Object value) {
    String text = (String)value;
    return !PredefSupport.wrapString(text).exists(new UpperCasePredicate());
  }
}
