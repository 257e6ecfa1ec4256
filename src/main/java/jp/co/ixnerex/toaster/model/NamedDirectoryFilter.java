/*
 * For one stored mount path, returns directories.b applied with a NameNotEqualsPredicate for that
 * path; StorageLocator.loadDirectories uses it before StorageNameMapper.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bhf;
import unnamed.bml;

/**
 * 指定したパスと異なるかを判定する条件をセットに適用します。
 */
public final class NamedDirectoryFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final bhf directories;

    public NamedDirectoryFilter(bhf directories) {
        this.directories = directories;
    }

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        return directories.b(new NameNotEqualsPredicate(s));
    }
}
