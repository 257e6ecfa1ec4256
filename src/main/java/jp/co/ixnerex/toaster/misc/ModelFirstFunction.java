/*
 * Function object that maps a StorageEntry to its storage path; any other argument fails the cast.
 */
package jp.co.ixnerex.toaster.misc;

import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.amf;
import unnamed.bml;

/** Storage -> its path (the stored value). */
public final class ModelFirstFunction extends bml implements amf {
    @Override
    public Object apply(Object entry) {
        return ((StorageEntry) entry).getStoragePath();
    }
}
