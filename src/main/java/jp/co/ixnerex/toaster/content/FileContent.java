/*
 * Pairs a file with its FileInfo, the optional settings looked up for it, and the source that
 * FileInfo derives. The accessors read these two optional values, cast them to the caller's type,
 * or test them.
 */
package jp.co.ixnerex.toaster.content;

import java.io.File;

import unnamed.ContentSetting;
import unnamed.ContentSource;
import unnamed.FileMetadata;
import unnamed.Maybe;
import unnamed.MaybeSupport;
import unnamed.PredefSupport;

public final class FileContent {
  private final File file;
  private final FileInfo info;
  private final Maybe metadata;
  private final Maybe source;

  public FileContent(File file, FileInfo info, Maybe metadata) {
    this.file = file;
    this.info = info;
    this.metadata = metadata;
    PredefSupport it = PredefSupport.MODULE$;
    // A null file is rejected here, after the fields are assigned but before the source is
    // derived.
    PredefSupport.require(file != null);
    // The source is computed once at construction; all three metadata getters below read this
    // field, not metadata.
    source = info.source();
  }

  public final FileInfo getInfo() {
    return info;
  }
  public final Maybe getMetadataOption() {
    return source;
  }
  public final FileMetadata getMetadataOrNull() {
    // Gives null when no source is present, and the same object as getMetadata otherwise.
    return (FileMetadata)source.orNull(PredefSupport.MODULE$.conforms());
  }
  public final ContentSource getMetadata() {
    return (ContentSource)source.orNull(PredefSupport.MODULE$.conforms());
  }
  public final ContentSetting getSettings() {
    // Reads the looked-up settings, which are absent when the data source returned null for the
    // file.
    return (ContentSetting)metadata.orNull(PredefSupport.MODULE$.conforms());
  }
  public final boolean hasPendingItems() {
    MaybeSupport al = MaybeSupport.MODULE$;
    // False when there are no settings; otherwise SourceIdFunction's isPending result decides.
    return MaybeSupport.asIterable(metadata).exists(new SourceIdFunction());
  }
}
