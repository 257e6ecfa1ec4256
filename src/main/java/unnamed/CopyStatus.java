/*
 * Pairs a CopyStatusKind int with an optional message. RUNNING, FINISHED and CANCELLED are shared
 * instances, so CopyTask compares them by reference. FAILED has no constant and is built for each
 * failure with its message.
 */
package unnamed;

import java.io.Serializable;

/** Status of a copy task: its kind and, when failed, the error message. */
public final class CopyStatus implements Serializable {
    public static final CopyStatus RUNNING = new CopyStatus(CopyStatusKind.RUNNING, null);
    public static final CopyStatus FINISHED = new CopyStatus(CopyStatusKind.FINISHED, null);
    public static final CopyStatus CANCELLED = new CopyStatus(CopyStatusKind.CANCELLED, null);

    /**
     * Expected to be one of the CopyStatusKind values; nothing here checks it.
     */
    private final int kind;
    private final String message;

    public CopyStatus(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    public int kind() { return kind; }

    public String message() { return message; }
}
