/*
 * Walks the mount paths saved in preferences, reading the count once at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the stored "sdcard.mounts.N" paths. */
final class MountIterator implements Iterator<String> {
    private final SharedPreferences prefs;
    private final int count;
    private int index;

    MountIterator(SharedPreferences prefs) {
        this.prefs = prefs;
        // A missing count means an empty iteration; a count changed later is not seen.
        this.count = prefs.getInt("sdcard.mounts.count", 0);
    }

    @Override
    public final boolean hasNext() {
        return index < count;
    }

    @Override
    public final String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // A missing entry comes back as null rather than being skipped.
        return prefs.getString(MountKeys.mountKey(index++), null);
    }
}
