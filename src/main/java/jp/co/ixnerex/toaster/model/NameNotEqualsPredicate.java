/*
 * Compares a source's storage path with name, treating two nulls as equal, and returns the
 * negation; for example, a null path with name "/x" gives true.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

/**
 * ソースのパスが指定した名前と異なるか判定します。
 */
public final class NameNotEqualsPredicate extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final String name;

    public NameNotEqualsPredicate(String name) {
        this.name = name;
    }

    @Override
    public final Object apply(Object o) {
        String storagePath = ((StorageSource) o).getStoragePath();
        return storagePath != null
                ? !storagePath.equals(name) : name != null;
    }
}
