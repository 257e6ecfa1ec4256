/*
 * Runnable that copies the request's source file to its target in 64 KiB chunks. After each chunk,
 * and once at the end, it replaces its CopyState and notifies observers. cancel sets a volatile
 * flag that the loop checks before each read, so a cancel from another thread stops the copy at
 * the next chunk. Any end other than FINISHED deletes the target, and a move deletes the source
 * only after a complete copy.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Observable;

/** Copies (or moves) one file, telling its observers about each step. */
public final class CopyTask extends Observable implements Runnable {
    private final long id;
    /**
     * Volatile so getState on another thread sees the latest snapshot.
     */
    private volatile CopyState state;
    private volatile boolean cancelled;

    public CopyTask(long id, CopyRequest request) {
        this.id = id;
        state = new CopyState(ProgressValues.INITIAL, CopyStatus.RUNNING, request);
    }

    public long id() { return id; }

    public CopyState getState() { return state; }

    public void cancel() { cancelled = true; }

    private void update(ProgressValues progress, CopyStatus status) {
        state = new CopyState(progress, status, state.request);
        setChanged();
        notifyObservers();
    }

    @Override
    public void run() {
        final File source = state.request.source.file();
        final File target = state.request.target.file();
        // Read once before copying; File.length gives 0 for a missing source, and the
        // FileInputStream then throws.
        final long total = source.length();
        long done = 0;
        CopyStatus status = CopyStatus.FINISHED;
        try {
            final InputStream in = new FileInputStream(source);
            try {
                target.getParentFile().mkdirs();
                final OutputStream out = new FileOutputStream(target);
                try {
                    final byte[] buf = new byte[64 * 1024];
                    int n;
                    // read returns -1 at the end, so an empty source skips the loop and done stays
                    // 0.
                    while (!cancelled && (n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        // Observers run on this worker thread once per chunk: a 200 KiB file gives
                        // four RUNNING updates (64, 64, 64 and 8 KiB).
                        update(new ProgressValues(done, total), CopyStatus.RUNNING);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            // The source is deleted only for an uncancelled move. If that delete fails, the status
            // is FAILED with the source path, and the completed copy at target is removed below.
            if (cancelled) {
                status = CopyStatus.CANCELLED;
            } else if (state.request.isMove() && !source.delete()) {
                status = new CopyStatus(CopyStatusKind.FAILED, source.getPath());
            }
        } catch (IOException e) {
            // Failures from opening, reading, writing or closing all land here with the
            // exception's message.
            status = new CopyStatus(CopyStatusKind.FAILED, e.getMessage());
        }
        // A reference comparison is enough, because status starts as the shared FINISHED constant.
        if (status != CopyStatus.FINISHED) {
            target.delete();
        }
        // The final update carries the terminal status and the byte count reached, so observers
        // see exactly one state that is not RUNNING.
        update(new ProgressValues(done, total), status);
    }
}
