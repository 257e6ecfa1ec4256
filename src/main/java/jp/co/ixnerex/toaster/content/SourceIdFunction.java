/*
 * Reads isPending from a ContentSetting; FileContent.hasPendingItems applies it to the settings
 * that are present.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.ContentSetting;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class SourceIdFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public SourceIdFunction() {}
  
  @Override
  public final Object apply(Object value) {
    return ((ContentSetting)value).isPending();
  }
}
