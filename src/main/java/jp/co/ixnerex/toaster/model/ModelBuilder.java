/*
 * Builds the content model. buildSource scans the storage mounts, loads directories through
 * StorageLocator and turns them into storage entries through VideoStorage. wrapSource hands a
 * ModelSubscriber that fills a new ContentModel to the source.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;

import unnamed.atp;
import unnamed.StorageMounts;

public final class ModelBuilder {

    public static ModelBuilder MODULE$;



    public static void initialize( Context context ) {
        StorageMounts.scan( context );
    }

    /**
     * Scans the storage mounts (StorageMounts.scan) before listing directories. initialize makes the same scan
     * without loading anything.
     */
    public static atp buildSource( Context context ) {
        StorageMounts.scan( context );

        return VideoStorage.loadStorageEntries(
                new StorageLocator( context ).loadDirectories(), context );
    }

    public static ContentModel wrapSource( atp source ) {
        ContentModel model = new ContentModel();

        source.a( new ModelSubscriber( model ) );

        return model;
    }



    private ModelBuilder() {
        MODULE$ = this;
    }

    static {
        // The static initializer creates the single instance, and its constructor publishes that
        // instance in MODULE$.
        new ModelBuilder();
    }

}
