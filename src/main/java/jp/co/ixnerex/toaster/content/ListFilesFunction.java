/*
 * Lists the files directly inside a ContentItem's path. File.listFiles returns null when the path
 * is not a readable directory; fromNullable takes that null in, and FileArrayToListFunction is
 * applied only through map on the result.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

import jp.co.ixnerex.toaster.model.ContentItem;

import unnamed.MaybeSupport;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class ListFilesFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;

  public ListFilesFunction() {}
  
  @Override
  public final Object apply(Object value) {
    final ContentItem model = (ContentItem)value;
    final File file = new File(model.getPath());
    return MaybeSupport.fromNullable(file.listFiles()).map(new FileArrayToListFunction());
  }
}
