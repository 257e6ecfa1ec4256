/*
 * Returns the first mount path in the list that equals the given path or contains it.
 */
package unnamed;

/** Finds the stored mount path that holds a file path. */
public final class MountPathMatcher {
    private final String path;

    public MountPathMatcher(String path) {
        this.path = path;
    }

    public final Object findIn(Iterable mounts) {
        for (Object mount : mounts) {
            String mp = (String) mount;
            // Null entries are skipped; the "/" boundary keeps "/mnt/sd" from matching
            // "/mnt/sdcard/a", and the first match wins, not the longest.
            if (mp != null && (path.equals(mp) || path.startsWith(mp.endsWith("/") ? mp : mp + "/"))) {
                return mp;
            }
        }
        return null;
    }
}
