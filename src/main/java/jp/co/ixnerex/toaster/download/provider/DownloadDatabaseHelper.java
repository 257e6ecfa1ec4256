/*
 * Opens the downloading.db database and builds its single loads table from the column list
 * supplied by DownloadColumns. Both onCreate and onUpgrade drop and recreate that table, so moving
 * to a new version discards every stored download instead of migrating rows.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DownloadDatabaseHelper extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "downloading.db";
  private static final int DATABASE_VERSION = 2;
  
  /** ダウンロードデータベースを初期化 */
  DownloadDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }
  
  /** データベースのテーブルを削除し、再び作成します。 */
  private static void createTables(SQLiteDatabase db) {
    try {
      // Dropping first lets one routine serve both first creation and upgrade, because the CREATE
      // never meets an existing loads table.
      db.execSQL("DROP TABLE IF EXISTS loads");
      db.execSQL(String.format("CREATE TABLE %s ( %s );",
          "loads", DownloadColumns.getColumnNames()));
    } catch (SQLException e) {
    	throw e;
    }
  }
  
  @Override
  public final void onCreate(SQLiteDatabase db) {
    createTables(db);
  }

  /** 古いデータはすべて破棄して作り直す */
  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
    createTables(db);
  }
  
  }
