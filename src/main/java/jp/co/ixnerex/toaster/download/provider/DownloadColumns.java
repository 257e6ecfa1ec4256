/*
 * Validates, describes and matches provider data through the single COLUMNS table, visiting it in
 * the order it is declared. Each ColumnDefinition does its own checking, copying, definition text
 * and matching; the static methods here only iterate over the table and combine what the columns
 * return. checkAndCopyValues turns the first rejected value into a SecurityException.
 * getColumnNames joins every column's definition into one string, and matchesAnyColumn reports
 * whether any column matches the given values.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.PublicColumn;
import unnamed.Visibility;

/**
 * データベースカラム
 */
final class DownloadColumns
{
    /**
     * データベースカラム
     */
    static final ColumnDefinition[] COLUMNS = { new IdColumn(
            PublicColumn.ID ),
            new StringColumn( PublicColumn.URI ),
            new StringColumn( PublicColumn.LOCAL_URI ),
            new StringColumn( PublicColumn.TITLE ),
            new StringColumn( PublicColumn.DESCRIPTION ),
            new LongColumn( PublicColumn.TOTAL_SIZE_BYTES ),
            new IntColumn( PublicColumn.BYTES_DOWNLOADED_SO_FAR ),
            new IntColumn( PublicColumn.STATUS ),
            new IntColumn( PublicColumn.REASON ),
            new IntColumn( ColumnNames.NETWORK, 2 ),
            new ChoiceColumn( ColumnNames.VISIBILITY, 0, Visibility.MIN_VALUE, Visibility.MAX_VALUE ),
            new StringColumn( ColumnNames.NOTIFICATION_PACKAGE, (byte) 0 ),
            new StringColumn( ColumnNames.CONTENT_DIGEST, (byte) 0 ),
            new StringColumn( ColumnNames.SAVED_DIGEST, (byte) 0 ),
            new StringColumn( ColumnNames.HEAD_DIGEST, (byte) 0 ),
            new StringColumn( ColumnNames.SAVED_PATH, (byte) 0 ),
            new StringColumn( ColumnNames.ETAG, (byte) 0 ),
            new IntColumn( ColumnNames.RETRY_AFTER_X_REDIRECT_COUNT, 1 ),
            new IntColumn( ColumnNames.FAILED_CONNECTIONS, 1 ),
            new ChoiceColumn( ColumnNames.CONTROL, 2, DownloadControl.MIN_VALUE, DownloadControl.MAX_VALUE ),
            new BooleanColumn( ColumnNames.DELETED, 2 ),
            new BooleanColumn( ColumnNames.BYPASS_RECOMMENDED_SIZE_LIMIT, 3 ),
            new WeightColumn( ColumnNames.WEIGHT ),
            new TimestampColumn( ColumnNames.CREATED_AT ),
            new TimestampColumn( PublicColumn.LAST_MODIFIED_TIMESTAMP, ColumnNames.CREATED_AT ) };

    /**
     * チェックとコピー
     */
    static ContentValues checkAndCopyValues( ContentValues _values, boolean _isUpdate )
    {
        // The result is a new object that starts empty, so it holds only what each column's
        // copyChecked writes into it.
        ContentValues cv = new ContentValues();

        // The columns are checked in table order, and the first column that rejects its value ends
        // the whole copy with an exception.
        for( ColumnDefinition column : COLUMNS )
        {
            if( !column.copyChecked( cv, _values,
                    _isUpdate ) )
            {
                // The message names the column label and the offending value as text;
                // ContentValues.getAsString gives null when the key is absent, so "null" appears
                // in that case.
                throw new SecurityException( String.format( "Invalid value for %s: %s",
                        column.label,
                        _values.getAsString( column.key ) ) );
            }
        }

        return cv;
    }

    /**
     * 列名の取得
     */
    static String getColumnNames()
    {
        // One entry is collected per column, in table order, so the definition order follows
        // COLUMNS.
        List<Object> names = new ArrayList<Object>();

        for( ColumnDefinition column : COLUMNS )
        {
            names.add( column.getDefinition() );
        }

        // For example, definitions "a" and "b" are joined into "a, b"; there is no trailing
        // separator.
        return TextUtils.join( ", ",
                names );
    }

    /**
     * いずれかの列にマッチするか
     */
    static boolean matchesAnyColumn( ContentValues _values )
    {
        // The search stops at the first column that matches; false is returned only after every
        // column has declined.
        for( ColumnDefinition column : COLUMNS )
        {
            if( column.matches( _values ) )
            {
                return true;
            }
        }

        return false;
    }
}
