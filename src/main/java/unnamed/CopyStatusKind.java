/*
 * Int codes for CopyStatus.kind; FAILED is the kind CopyTask builds with a message.
 */
package unnamed;

/** Kinds of a copy status. */
public final class CopyStatusKind {
    public static final int RUNNING = 0;
    public static final int FINISHED = 1;
    public static final int CANCELLED = 2;
    public static final int FAILED = 3;
}
