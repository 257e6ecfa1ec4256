/*
 * Serializable source, target and move flag, with each path wrapped in a CopyPath. CopyTask reads
 * the flag to decide whether to delete the source after a full copy.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

/** What to copy where; a move deletes the source after copying. */
public final class CopyRequest implements Serializable {
    public final CopyPath source;
    public final CopyPath target;
    private final boolean move;

    public CopyRequest(File source, File target, boolean move) {
        this.source = new CopyPath(source);
        this.target = new CopyPath(target);
        this.move = move;
    }

    public boolean isMove() { return move; }
}
