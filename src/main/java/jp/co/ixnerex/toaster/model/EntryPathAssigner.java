/*
 * Labels one storage source, given with an index, and adds it to the collector as a
 * LazyStorageEntry. The index returned is unchanged for the root path and one higher for any other
 * path.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;

import jp.co.ixnerex.toaster.R;

import unnamed.amf;
import unnamed.bhf;
import unnamed.bmu;
import unnamed.bnc;

public final class EntryPathAssigner extends bmu implements amf {

    private final Context context;

    private final String rootPath;

    private final boolean hasExtraStorage;

    private final bhf collector;

    public EntryPathAssigner(Context context, String rootPath, boolean hasExtraStorage, bhf collector) {
        this.context = context;
        this.rootPath = rootPath;
        this.hasExtraStorage = hasExtraStorage;
        this.collector = collector;
    }

    @Override
    public final Object a(Object num, Object dir) {
        int index = bnc.e( num );
        StorageSource source = (StorageSource) dir;
        String path = source.getStoragePath();
        // A path equal to rootPath gets the default label, and two nulls count as equal. Any other
        // path gets the numbered extra label when hasExtraStorage is set, or the plain extra label
        // otherwise. Example: index 2 with a non-root path and hasExtraStorage true gives the
        // extra2 string formatted with "2".
        String label = ( (path == null) ? this.rootPath == null : path.equals( this.rootPath ) ) ?
                this.context.getString( R.string.preference_entry_path_default ) : this.hasExtraStorage ?
                this.context.getString( R.string.preference_entry_path_extra2, Integer.valueOf( index ).toString() ) :
                this.context.getString( R.string.preference_entry_path_extra ) ;
        this.collector.f( new LazyStorageEntry ( source, label ) );
        return ( (path == null) ? this.rootPath == null : path.equals( this.rootPath ) ) ? index : index + 1;
    }

    public static final long serialVersionUID = 0L;

}
