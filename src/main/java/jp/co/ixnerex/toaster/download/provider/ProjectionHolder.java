/*
 * Builds a single column projection once, at class initialization, from the keys of the non-hidden
 * columns in DownloadColumns.COLUMNS, in table order.
 */
package jp.co.ixnerex.toaster.download.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * プロジェクション
 */
final class ProjectionHolder
{
    /**
     * プロジェクション
     */
    static final ColumnProjection
            PROJECTION;

    /**
     * クラス初期化
     */
    static
    {
        List<Object> list = new ArrayList<Object>();

        for( ColumnDefinition column : DownloadColumns.COLUMNS )
        {
            // Hidden columns are left out, so their keys never appear in the projection.
            if( !column.isHidden() )
            {
                list.add( column.key );
            }
        }

        PROJECTION = new ColumnProjection( list );
    }
}
