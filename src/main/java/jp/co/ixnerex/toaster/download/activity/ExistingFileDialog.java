/*
 * A single-constant dialog kind that keeps per-activity ExistingFileArgs. Callers fill them
 * through argsFor, and show then reads and drops them to name the file.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.WeakHashMap;

import jp.co.ixnerex.toaster.R;

import unnamed.DialogArgs;

/** Tells the user that the content is already stored (it is not downloaded again). */
public enum ExistingFileDialog {
    EXISTING_FILE;

    public static final ExistingFileDialog MODULE$ = EXISTING_FILE;

    /**
     * Weak keys let the entries of activities that are no longer referenced be dropped.
     */
    private final WeakHashMap<Activity, ExistingFileArgs> args = new WeakHashMap<Activity, ExistingFileArgs>();

    public final ExistingFileDialog kind() {
        return this;
    }

    /**
     * Returns the same args for one activity until show removes them.
     */
    public final DialogArgs argsFor(Activity activity) {
        ExistingFileArgs a = args.get(activity);
        if (a == null) {
            args.put(activity, a = new ExistingFileArgs());
        }
        return a;
    }

    public final void show(Activity activity) {
        // Removed args are used once; when there are none, or no file was set, the message gets an
        // empty argument.
        ExistingFileArgs a = args.remove(activity);
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.download_existing_file, a == null || a.file == null ? "" : a.file.getName()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
