/*
 * Describes one mounted file system by its mount point, type and options.
 */
package unnamed;

/** One line of the mount table. */
public final class MountEntry {
    private final String mountPoint;
    private final String fileSystem;
    private final String options;

    MountEntry(String mountPoint, String fileSystem, String options) {
        this.mountPoint = mountPoint;
        this.fileSystem = fileSystem;
        // Wrapping the options in commas lets ",rw," match only a whole option: "rw,noatime"
        // becomes ",rw,noatime,", while an option such as "rwx" would not match.
        this.options = "," + options + ",";
    }

    public final String mountPoint() { return mountPoint; }
    public final String fileSystem() { return fileSystem; }
    public final String getPath() { return mountPoint; }
    public final boolean isReadWrite() { return options.contains(",rw,"); }
    public final boolean isReadOnly() { return options.contains(",ro,"); }
}
