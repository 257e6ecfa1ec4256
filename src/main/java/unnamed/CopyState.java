/*
 * Each field is final, so CopyTask builds a new snapshot for every update and observers never see
 * progress and status from different steps.
 */
package unnamed;

import java.io.Serializable;

/** Snapshot of a copy task. */
public final class CopyState implements Serializable {
    public final ProgressValues progress;
    public final CopyStatus status;
    public final CopyRequest request;

    public CopyState(ProgressValues progress, CopyStatus status, CopyRequest request) {
        this.progress = progress;
        this.status = status;
        this.request = request;
    }
}
