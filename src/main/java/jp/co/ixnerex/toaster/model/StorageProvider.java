/*
 * Queries for storage sources, each returned as an ala, plus the Context they are found with.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;

import java.io.File;

import unnamed.ala;

/** Finds the storages of the device (StorageLocator). */
public interface StorageProvider {
    ala listSources(File f);

    ala getPrimarySource();

    ala listMountedSources(File f);

    Context getContext();
}
