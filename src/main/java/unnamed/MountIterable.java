/*
 * Iterable over the mount entries in the given preferences; each iterator() call returns a fresh
 * MountIterator.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;

final class MountIterable implements Iterable {

    private final SharedPreferences prefs;

    MountIterable(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Iterator iterator() {
        return new MountIterator(prefs);
    }
}
