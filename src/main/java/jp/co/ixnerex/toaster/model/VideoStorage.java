/*
 * Singleton holding the "/video" directory name and turning storage sources into labelled entries.
 * loadStorageEntries treats the external storage path as the root. It sets hasExtraStorages when
 * sources.h over a PathMismatchFilter yields more than 1, and collects the results through an
 * EntryPathAssigner started at 1.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.os.Environment;

import unnamed.atp;
import unnamed.bag;
import unnamed.bhf;
import unnamed.bhg;

public final class VideoStorage {

    public static VideoStorage MODULE$;

    private final String videoDirectory;

    public String getVideoDirectory() {
        return this.videoDirectory;
    }

    public static atp loadStorageEntries( atp sources, Context context ) {
        String path = Environment.getExternalStorageDirectory().getPath();
        boolean hasExtraStorages = 1 < sources.h( new PathMismatchFilter( path ) );
        bhf resultBuilder = (bhf) bhg.MODULE$.a( bag.MODULE$ );
        sources.b( 1, new EntryPathAssigner( context, path, hasExtraStorages, resultBuilder ) );
        return resultBuilder.v_();
    }



    private VideoStorage() {
        MODULE$ = this;

        this.videoDirectory = "/video";
    }

    static {
        new VideoStorage();
    }

}
