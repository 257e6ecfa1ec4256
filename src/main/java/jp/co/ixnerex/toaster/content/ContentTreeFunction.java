/*
 * Turns one StorageEntry into a sequence that repeats that entry once for each file listed. Its
 * children pass through ReadOnlyFolderFunction, then ListFilesFunction, and ConstantFunction
 * replaces every file with the entry.
 */
package jp.co.ixnerex.toaster.content;

import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.ItemSeq;
import unnamed.SequenceFactory;
import unnamed.SerializableFunction;
import unnamed.UnaryFunction;

public final class ContentTreeFunction extends UnaryFunction implements SerializableFunction {
  public static final long serialVersionUID = 0L;
  
  public ContentTreeFunction() {

  }
  
  @Override
  public final Object apply(Object value) {
    final StorageEntry dest = (StorageEntry)value;
    return (ItemSeq)dest.getChildren().flatMap(new ReadOnlyFolderFunction()).flatMap(new ListFilesFunction()).map(new ConstantFunction(dest), SequenceFactory.MODULE$.builderFactory());
  }
}
