/*
 * Immutable pair of a copy's byte counts; INITIAL is one shared zero-of-zero starting value.
 */
package unnamed;

import java.io.Serializable;

/** Bytes copied so far and the total. */
public final class ProgressValues implements Serializable {
    public static final ProgressValues INITIAL = new ProgressValues(0L, 0L);

    public final long done;
    public final long total;

    public ProgressValues(long done, long total) {
        this.done = done;
        this.total = total;
    }
}
