/*
 * A ContentProvider over the single loads table. Each operation first resolves the URI to a type,
 * rejecting unknown URIs, and then combines the caller's selection with an id clause for item
 * URIs. Writes filter their values through DownloadColumns. Every change notifies observers of the
 * URI, and inserts and settings changes also ask DownloadingReceiver to start a sync. onCreate
 * must set the authority before any URI is matched.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.Columns;

/**
 * DownloadingProviderの本体。
 */
public class DownloadingProvider extends ContentProvider {
  
	private SQLiteOpenHelper dbHelper;
  
	private static int getUriType(Uri uri) {
		// Throws IllegalArgumentException for URIs outside the provider, so every public operation
		// fails fast on them.
		int match = DownloadUriType.uriMatcher.match(uri);
		int uriType = DownloadUriType.toUriType(match);
		if (uriType == 0) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return uriType;
	}
  
	/** Download URI に対するセレクションを構築する */
	private static SelectionBuilder buildSelection(Uri uri, String initialWhere, String[] initialArgs, int uriType) {
		SelectionBuilder query = new SelectionBuilder();
		// The caller's clause goes first. For an item URI, an id clause is then joined with AND,
		// so both filters must match.
		query.addClause(initialWhere, initialArgs);

		switch (uriType) {
		case DownloadUriType.TYPE_LOADS: {
			break;
		}
		case DownloadUriType.TYPE_LOAD_ID: {
			// Segment 1 of a path like "loads/42" is the id "42". It is passed as a bound
			// argument, not written into the SQL.
			query.addClause(Columns.ID + " = ?", new String[] { uri.getPathSegments().get(1) });
			break;
		}
		default: {
		}
		}

		return query;
	}

	/**
	 * 指定されたURIに一致するダウンロードを削除します。
	 *
	 * @param uri 削除するダウンロードを示すURI
	 * @return エントリーの削除数
	 */
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
      
		int uriType = getUriType(uri);
		SelectionBuilder selection = buildSelection(uri, where, whereArgs, uriType);

		int count;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// For an item URI, at most the row with that id is deleted, and only if it also matches
		// the caller's where.
		count = db.delete("loads", selection.getSelection(), selection.getSelectionArgs());
      
		Context context = getContext();
		ContentResolver contentResolver = context.getContentResolver();
		// Observers registered on this URI, or on a parent with descendants enabled, learn of the
		// change even when nothing was deleted.
		contentResolver.notifyChange(uri, null);
       
		return count;
	}
  
	/**
	 * 指定したURIに対応するMIMEタイプを返します。
	 *
	 * @param uri 対象のURI
	 * @return 指定URIに記述されたタイプを返します。
	 */
	@Override
	public String getType(Uri uri) {
		int uriType = getUriType(uri);
		switch (uriType) {
		case DownloadUriType.TYPE_LOADS:
			return LoadsTable.DIR_MIME_TYPE;
		case DownloadUriType.TYPE_LOAD_ID:
			return LoadsTable.ITEM_MIME_TYPE;
		case DownloadUriType.TYPE_ANY:
			return null;
		}
		return null;
	}
  
  
	/**
	 * 指定URIに新しいダウンロードを挿入します。
	 *
	 * @param uri ダウンロードを追加するURI
	 * @param values 追加するダウンロードを記述する値
	 * @return 成功した場合は新しいダウンロードのURI、失敗した場合はnull
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// 実際に挿入する前に、引数をチェック
		int uriType = getUriType(uri);

		// Inserts are only accepted on the collection URI; an item URI is rejected.
		if (uriType != DownloadUriType.TYPE_LOADS) {
			throw new IllegalArgumentException("Unknown/Invalid URI " + uri);
		}

		SQLiteDatabase db = dbHelper.getWritableDatabase();

		// The second argument is true here and false in update; only columns that DownloadColumns
		// accepts are carried into the row.
		ContentValues filteredValues = DownloadColumns.checkAndCopyValues(values, true);

		long rowID = db.insert("loads", null, filteredValues);
		// db.insert reports failure as -1, which turns into a null result without a sync or change
		// notification.
		if (rowID == -1) {
			return null;
		}

		// A new row asks the service to sync so that the download can be scheduled.
		DownloadingReceiver.requestSync(getContext());

		Context context = getContext();
		ContentResolver contentResolver = context.getContentResolver();
		contentResolver.notifyChange(uri, null);

		return ContentUris.withAppendedId(LoadsTable.CONTENT_URI, rowID);
	}

	/**
	 * データベースヘルパーを作成します。
	 * 
	 * @return 常に true
	 */
	@Override
	public boolean onCreate() {
		// This must run first: DownloadUriType builds its matcher from this authority on first
		// use, which happens in the first getUriType call.
		DownloadProviderContract.setAuthority(getContext().getString(jp.co.ixnerex.toaster.R.string.download_provider_authorities));
		dbHelper = new DownloadDatabaseHelper(getContext());
		return true;
	}

	/**
	 * 指定されたパラメータに従って、データベースでクエリを実行します。
	 * 
	 * @param uri クエリするコンテンツ URI。
	 * @param projection 返すフィールドのリスト。
	 * @param selection オプションのフィルタが返す行を特定します。
	 * @param selectionArgs 選択での疑問符（？）を置き換える値
	 * @param sortOrder 並び順。空の場合は既定の並び順を使います。
	 * @return クエリを実行した結果のカーソル。失敗した場合はnullを返す場合があります。
	 * @throws IllegalArgumentException URIが不明な場合
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Context context = getContext();

		int uriType = getUriType(uri);
		SelectionBuilder query = buildSelection(uri, selection, selectionArgs, uriType);

		// The requested columns are passed through the shared ProjectionHolder.PROJECTION before
		// the query runs.
		projection = ProjectionHolder.PROJECTION.project(projection);

		if (TextUtils.isEmpty(sortOrder)) {
			sortOrder = LoadsTable.DEFAULT_SORT_ORDER;
		}

		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor ret = db.query("loads", projection, query.getSelection(), query.getSelectionArgs(), null, null, sortOrder);

		if (ret != null) {
			ContentResolver contentResolver = context.getContentResolver();
			// Lets cursor holders be told when a later insert, update or delete notifies this URI.
			ret.setNotificationUri(contentResolver, uri);
		}

		return ret;
	}

	@Override
	public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {

		int uriType = getUriType(uri);
		int count;

		ContentValues filteredValues = DownloadColumns.checkAndCopyValues(values, false);
        // When no column survives filtering, nothing is written, no one is notified and 0 is
        // returned.
        if (filteredValues.size() > 0) {
        	// Checked before the write, so a sync is requested only when one of the columns that
        	// DownloadColumns matches was set.
        	boolean isSettingsChanged = DownloadColumns.matchesAnyColumn(filteredValues);
        	SelectionBuilder selection = buildSelection(uri, where, whereArgs, uriType);
        	SQLiteDatabase db = dbHelper.getWritableDatabase();

        	count = db.update("loads", filteredValues, selection.getSelection(), selection.getSelectionArgs());
          
        	Context context = getContext();
        	ContentResolver contentResolver = context.getContentResolver();
        	contentResolver.notifyChange(uri, null);

			if (isSettingsChanged) {
				DownloadingReceiver.requestSync(getContext());
			}
       } else {
    	   count = 0;
       }
 
       return count;
   }
}
