/*
 * Stores sdcard mount paths in the download preferences as indexed string keys plus a count, and
 * reads them back through MountIterable. setMounts only appends paths that are not yet stored and
 * never removes any.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public final class SdCardMounts {

    public static Iterable getMounts(Context context) {
        SharedPreferences prefs = DownloadSettings.preferences(context);
        return new MountIterable(prefs);
    }

    public static void setMounts(Context context, Iterable mounts) {
        SharedPreferences prefs = DownloadSettings.preferences(context);

        // Existing mounts are copied into news, so its size gives the next free index and contains
        // filters out duplicates.
        Iterable olds = new MountIterable(prefs);
        ArrayList<String> news = new ArrayList();
        for (Object old : olds) {
            news.add((String) old);
        }

        SharedPreferences.Editor editor = null;
        for (Object mount : mounts) {
            if (!news.contains(mount)) {
                // The editor opens only on the first new mount, so nothing is committed when every
                // mount is already stored.
                if (null == editor) {
                    editor = prefs.edit();
                }
                // With two stored mounts, the new one goes to index 2 and the count becomes 3.
                editor.putString(MountKeys.mountKey(news.size()), (String)mount);
                news.add((String) mount);
                editor.putInt("sdcard.mounts.count", news.size());
            }
        }
        if (null != editor) {
            editor.commit();
        }
    }

}
