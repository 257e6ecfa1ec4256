/*
 * Holds one static authority string and builds content URIs and MIME type strings from it. Both
 * builders read the field at the moment they are called, so setAuthority must run first.
 * LoadsTable calls them from static initializers, so the value present when that class loads is
 * fixed into its constants.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.net.Uri;

/**
 * ダウンロードプロバイダーのコントラクト
 */
public final class
        DownloadProviderContract
{
    /**
     * 権限名
     */
    static String
            authority;

    /**
     * 権限名の取得
     */
    public static String
            getAuthority()
    {
        return authority;
    }

    /**
     * MIMEタイプの生成
     */
    static String
            mimeType(boolean _isDir, String _table)
    {
        // For example, with _isDir true, authority "a.b" and table "loads", the result is
        // "vnd.android.cursor.dir/vnd.a.b.loads"; a null authority is formatted as the text
        // "null".
        return String.format( "vnd.android.cursor.%s/vnd.%s.%s", _isDir ? "dir" : "item", authority, _table );
    }

    /**
     * 権限名の設定
     */
    public static void
            setAuthority(String _authority)
    {
        authority = _authority;
    }

    /**
     * コンテントURIの生成
     */
    static Uri
            contentUri(String _table)
    {
        return Uri.parse( String.format( "content://%s/%s", authority, _table ) );
    }
}
