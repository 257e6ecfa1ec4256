/*
 * Builds a FileContent for a file. It derives the file's ContentSource with a default factory,
 * wraps that source and the file in a FileInfo, and looks up settings in the DataSource under the
 * source and the current model config.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;

import java.io.File;

import jp.co.ixnerex.toaster.model.ModelHolder;

import unnamed.ContentSource;
import unnamed.DataSource;
import unnamed.DataSourceFactory;
import unnamed.FactoryHolder;
import unnamed.Maybe;
import unnamed.MaybeSupport;

public final class FileContentFactory {
  private final DataSource service;

  public FileContentFactory(Context context) {
    // The Context form only creates a DataSource through DataSourceFactory and hands it to the
    // other constructor.
    this(DataSourceFactory.create(context));
  }
  public FileContentFactory(DataSource service) {
    this.service = service;
  }
  /**
   * Creates a FileContent object for the given file.
   * @param file the file to describe
   */
  public final FileContent createContent(File file) {
    file.getAbsolutePath();
    // A fresh default factory is created on every call.
    ContentSource filename = FactoryHolder.createDefault().sourceFor(file);
    FileInfo fileInfo = new FileInfo(filename, file);
    MaybeSupport al = MaybeSupport.MODULE$;
    // A null lookup result becomes absent metadata, so FileContent.getSettings then gives null and
    // hasPendingItems gives false.
    Maybe metadata = MaybeSupport.fromNullable(service.lookup(filename, ModelHolder.getConfig().getConfig()));
    return new FileContent(file, fileInfo, metadata);
  }
}
