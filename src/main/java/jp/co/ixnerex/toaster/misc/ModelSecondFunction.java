/*
 * Function object that maps a StorageEntry to its label; the argument must be a StorageEntry.
 */
package jp.co.ixnerex.toaster.misc;

import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.amf;
import unnamed.bml;

/** Storage -> its label. */
public final class ModelSecondFunction extends bml implements amf {
    @Override
    public Object apply(Object entry) {
        return ((StorageEntry) entry).getLabel();
    }
}
