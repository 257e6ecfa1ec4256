/*
 * Download states as distinct single-bit codes, so sets of states combine into int masks like the
 * ones DownloadQuery builds.
 */
package unnamed;

public enum DownloadStatus implements Identified {

    PENDING(1 << 0),

    RUNNING(1 << 1),

    PAUSED(1 << 2),

    SUCCESSFUL(1 << 3),

    FAILED(1 << 4),

    CANCELLED(1 << 5);

    public static int finishedMask = 0x00;

    /**
     * True when any finished bit is set: 3 (PENDING|RUNNING) gives false, while 9 gives true.
     */
    public static boolean isFinishedMask(int mask){ return 0 != (finishedMask & mask); }

    static {
        // finishedMask becomes 8|16|32 = 56.
        DownloadStatus[] finished = new DownloadStatus[] { SUCCESSFUL, FAILED, CANCELLED };

        int mask = 0x00;
        for (DownloadStatus task : finished) {
            mask |= task.value;
        }
        finishedMask = mask;
    }

    private final int value;

    private DownloadStatus(int value) { this.value = value; }

    @Override
    public final int id() { return value; }

    public final int getValue() { return value; }
    public final int getCode() { return value; }
    public final boolean isFinished() { return isFinishedMask(value); }

    public static DownloadStatus fromValue(int value) {
        // PENDING is passed to the lookup as the fallback value.
        return (DownloadStatus) ItemLookup.findById(DownloadStatus.values(), value, PENDING);
    }

}
