/*
 * Entry point for broadcasts. Notification actions query the download row named by the intent's
 * data URI and hand its first row to a CursorTask, while every other action only starts
 * DownloadingService. handleCursor and hideCompletedNotification work on such a row: the first
 * opens a finished file or the app's download section, the second updates a finished row's
 * visibility and cancels its notice. Activities are started through NewTaskContext, because a
 * receiver has no task of its own.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import jp.co.ixnerex.toaster.content.ContentActivity;
import jp.co.ixnerex.toaster.controller.SectionType;
import jp.co.ixnerex.toaster.model.NavigationResolver;
import jp.co.ixnerex.toaster.navigation.SectionHost;

import unnamed.Columns;
import unnamed.DownloadStatus;
import unnamed.Visibility;

/** Wakes the service (alarm, boot, connectivity) and handles the notification actions. */
public class DownloadingReceiver extends BroadcastReceiver {
    /**
     * Starting the service is the sync request. Repeated calls deliver further start intents to
     * the service that is already running.
     */
    public static void requestSync(Context context) {
        context.startService(new Intent(context, DownloadingService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions are compared with NotificationAction's string form, which is the package prefix
        // plus the constant name.
        String action = intent.getAction();
        Uri uri = intent.getData();
        if (NotificationAction.DOWNLOAD_OPEN.toString().equals(action)) {
            query(context, uri, new ContextUriCursorTask(context, uri));
        } else if (NotificationAction.DOWNLOAD_LIST.toString().equals(action)) {
            query(context, uri, new ContextCursorTask(context));
        } else if (NotificationAction.DOWNLOAD_HIDE.toString().equals(action)) {
            query(context, uri, new UriCursorTask(context, uri));
        } else {
            // Any other action, including a null one, counts as a wake-up.
            requestSync(context);
        }
    }

    private static void query(Context context, Uri uri, CursorTask task) {
        // A null cursor or one with no rows means the task never runs. The cursor is closed
        // afterwards even if the task throws.
        Cursor c = context.getContentResolver().query(uri, null, null, null, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    task.onCursor(c);
                }
            } finally {
                c.close();
            }
        }
    }

    /** Shows a finished download's details, or else the main screen's download section. */
    static void handleCursor(Context context, Cursor c) {
        Context starter = new NewTaskContext(context);
        // The row must contain SAVED_PATH and STATUS, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        String path = c.getString(c.getColumnIndexOrThrow(LoadColumn.SAVED_PATH.toString()));
        int status = c.getInt(c.getColumnIndexOrThrow(Columns.STATUS.toString()));
        // The file view opens only for a successful row whose saved path is an existing regular
        // file. A SUCCESSFUL row whose file was removed falls back to the download section.
        if (status == DownloadStatus.SUCCESSFUL.id() && path != null && new File(path).isFile()) {
            ContentActivity.launchWithDeleteFlag(starter, new File(path), true);
        } else {
            // CLEAR_TOP reuses an existing navigation activity, and the extra names
            // SectionType.DOWNLOAD.
            starter.startActivity(new Intent(context, new NavigationResolver(context).resolveNavigationActivity())
                    .putExtra(SectionHost.EXTRA_SECTION, SectionType.DOWNLOAD.name()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    /** Hides the completion notice of a finished download. */
    static void hideCompletedNotification(Context context, Uri uri, Cursor c) {
        int status = c.getInt(c.getColumnIndexOrThrow(Columns.STATUS.toString()));
        // Only rows with a finished status get VISIBILITY rewritten, so an active download's row
        // is untouched. The notice is cancelled in either case.
        if (DownloadStatus.fromValue(status).isFinished()) {
            ContentValues values = new ContentValues();
            values.put(LoadColumn.VISIBILITY.toString(), Visibility.VISIBLE.value());
            context.getContentResolver().update(uri, values, null, null);
        }
        // The id is cast to int so that it matches the id used when the notice was posted.
        long id = c.getLong(c.getColumnIndexOrThrow(Columns.ID.toString()));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) id);
    }

    /** Starts activities in a new task, as a receiver must. */
    private static final class NewTaskContext extends ContextWrapper {
        NewTaskContext(Context base) {
            super(base);
        }

        @Override
        public void startActivity(Intent intent) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
            // Adding it here covers every start made through this wrapper.
            super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
