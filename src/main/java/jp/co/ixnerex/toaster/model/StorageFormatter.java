/*
 * Builds text for a source from its children listed under the name "(pet)", with a header
 * formatted with the storage path and with comma and newline separators.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.all;

/**
 * {@link StorageSource}の内容を人が読める文字列にする。
 */
public abstract class StorageFormatter {

    public static String describe( StorageSource source ) {
        return source.listChildren( "(pet)" )
                .a( all.a( "PureStorage(%s){\n  " ).a(
                        all.a( (Object) new Object[]{ source.getStoragePath() } ) ), ",\n  ", "\n}" );
    }

}
