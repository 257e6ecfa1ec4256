/*
 * Moves a file to the ContentItem found in c() of the chosen pair. It creates the destination
 * folder. If the folder is writable, it starts a CopyService task and opens that task's progress
 * screen for a result. Otherwise it finds the storage that owns the path and shows the
 * move-rejected dialog.
 */
package jp.co.ixnerex.toaster.content;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import jp.co.ixnerex.toaster.content.copy.CopyService;
import jp.co.ixnerex.toaster.content.copy.activity.CopyRequestExtras;
import jp.co.ixnerex.toaster.model.ContentItem;
import jp.co.ixnerex.toaster.model.StorageEntry;
import unnamed.CopyRequest;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;

/**
 * Moves the file to the chosen destination: the copy service does the work and the progress
 * screen follows it. A destination that cannot be written shows the move-rejected dialog.
 */
public final class StartMoveAction extends bml implements amf {
    private final MoveHost host;
    private final File file;

    public StartMoveAction(MoveHost host, File file) {
        this.host = host;
        this.file = file;
    }

    @Override
    public final Object apply(Object o) {
        final ContentItem destination = (ContentItem) ((amk) o).c();
        // The host must also be an ActivityHost; any other MoveHost throws ClassCastException
        // here.
        final ActivityHost activityHost = (ActivityHost) host;
        final Context context = activityHost.context();
        final File folder = new File(destination.getPath());
        // The mkdirs result is ignored. canWrite then decides, and it is false for a folder that
        // does not exist, so a folder that could not be created is treated as not writable.
        folder.mkdirs();
        if (folder.canWrite()) {
            // The target keeps the source file's name inside the destination folder.
            final CopyRequest request = new CopyRequest(file, new File(folder, file.getName()), true);
            // CopyService.start runs first and returns the task id, which goes into the progress
            // intent alongside the same request.
            activityHost.startForResult(CopyRequestExtras.intentFor(context, request, CopyService.start(context, request)));
        } else {
            // If no storage matches the path, nothing is shown and the action ends without
            // feedback. The cast requires the host's context to be an Activity.
            final StorageEntry entry = ContentDeleter.entryFor(context, destination.getPath());
            if (entry != null) {
                ContentSelector.showMoveRejected(entry, (Activity) context);
            }
        }
        return bnb.a;
    }
}
