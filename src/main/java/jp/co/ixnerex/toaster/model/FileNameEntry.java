/*
 * Maps a File to a ContentItem whose id joins the file with the video directory name and whose
 * label is fixed at construction; PortalLoader.listFolders applies it to a source's files folder.
 */
package jp.co.ixnerex.toaster.model;

import java.io.File;

import unnamed.all;
import unnamed.amf;
import unnamed.bml;

/**
 * {@link ContentItem}を生成します。
 */
public final class FileNameEntry extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final String name;

    public FileNameEntry(String name) {
        this.name = name;
    }

    @Override
    public final Object apply(Object o) {
        File f = (File) o;
        final String url = all.f(f).a(VideoStorage.MODULE$.getVideoDirectory());
        return new ContentItem(url, name);
    }
}
