/*
 * Takes a snapshot of /proc/mounts as MountEntry objects and finds the one that holds a path.
 * Every read or getInstance call reads the file again. An unreadable file gives an empty table
 * instead of an error.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/** The system mount table (/proc/mounts). */
public final class MountTable {
    private final ArrayList<MountEntry> entries = new ArrayList<MountEntry>();

    public static MountTable read() {
        MountTable table = new MountTable();
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"));
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Fields split on single spaces are device, mount point, type and options;
                    // lines with fewer than four fields are skipped.
                    String[] f = line.split(" ");
                    if (f.length >= 4) {
                        table.entries.add(new MountEntry(f[1], f[2], f[3]));
                    }
                }
            } finally {
                // close runs in finally, so the reader is closed even when readLine throws.
                reader.close();
            }
        } catch (IOException e) {
            // no table: no entries
        }
        return table;
    }

    public static MountTable getInstance() {
        return read();
    }

    /**
     * Returns the table's own list, so changes the caller makes show up in later find calls.
     */
    public final ArrayList entries() {
        return entries;
    }

    /** The entry whose mount point holds the path (the longest match), or null. */
    public final MountEntry find(String path) {
        MountEntry best = null;
        for (MountEntry e : entries) {
            String mp = e.mountPoint();
            // The "/" boundary keeps "/mnt/sd" from matching "/mnt/sdcard/x"; among matches the
            // longest mount point wins, so for "/mnt/sdcard/x" "/mnt/sdcard" beats "/".
            if ((path.equals(mp) || path.startsWith(mp.endsWith("/") ? mp : mp + "/"))
                    && (best == null || mp.length() > best.mountPoint().length())) {
                best = e;
            }
        }
        return best;
    }
}
