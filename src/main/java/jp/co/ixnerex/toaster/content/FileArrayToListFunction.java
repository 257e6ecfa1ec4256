/*
 * Wraps the File array from File.listFiles and converts it to a list in array order, so that
 * ListFilesFunction's result can be flattened. listFiles itself gives no guaranteed order.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

import unnamed.PredefSupport;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class FileArrayToListFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public FileArrayToListFunction() {}
  
  @Override
  public final Object apply(Object value) {
    final File[] files = (File[])value;
    return PredefSupport.wrapArray(files).toList();
  }
}
