/*
 * Deletes one file when run. On success it runs the follow-up it was given. On failure it looks up
 * the storage the file's path lies on and, when one is found, shows the delete-rejected dialog for
 * it. Instances come only from deleteAction.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;

import java.io.File;

import jp.co.ixnerex.toaster.model.ModelBuilder;
import jp.co.ixnerex.toaster.model.StorageEntry;
import unnamed.all;

/** Deletes a content file; a refused delete shows the delete-rejected dialog. */
public final class ContentDeleter implements Runnable {
    private final ContentActivity activity;
    private final File file;
    private final Runnable after;

    private ContentDeleter(ContentActivity activity, File file, Runnable after) {
        this.activity = activity;
        this.file = file;
        this.after = after;
    }

    public static Runnable deleteAction(ContentActivity activity, File file, Runnable after) {
        return new ContentDeleter(activity, file, after);
    }

    /** @return the storage holding path, or null */
    static StorageEntry entryFor(Context context, String path) {
        // Builds the storage source, filters it with a StoragePathMatcher for the path, and reads
        // the result with all.MODULE$.d() as the default, cast to StorageEntry.
        return (StorageEntry) ModelBuilder.buildSource(context).d(new StoragePathMatcher(path)).a(all.MODULE$.d());
    }

    @Override
    public void run() {
        // File.delete returns false for any failed delete, including a missing file, so those
        // cases also reach the storage lookup.
        if (file.delete()) {
            after.run();
        } else {
            final StorageEntry entry = entryFor(activity, file.getPath());
            if (entry != null) {
                ContentSelector.showDeleteRejected(entry, activity);
            }
        }
    }
}
