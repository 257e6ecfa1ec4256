package jp.co.ixnerex.toaster.download.provider;

import android.net.Uri;

/**
 * ダウンロード管理・DBテーブル
 */
public final class
		LoadsTable
{
	/**
	 * コンテントURI
	 */
	public static final Uri CONTENT_URI 
				= DownloadProviderContract.contentUri( "loads" );
	
	/**
	 * MIMEタイプ(複数件用)
	 */
	public static final String DIR_MIME_TYPE 
				= DownloadProviderContract.mimeType( true, "loads" );

	/**
	 * MIMEタイプ(単数件用)
	 */
	public static final String ITEM_MIME_TYPE 
				= DownloadProviderContract.mimeType( false, "loads" );

	/**
	 * デフォルトソート
	 */
	public static final String DEFAULT_SORT_ORDER 
				= ColumnNames.WEIGHT + " ASC";
}
