/*
 * Alert dialogs with one string resource each. argsFor gives an activity a MkdirFailArgs to fill
 * before show, and show consumes it to format the message.
 */
package jp.co.ixnerex.toaster.controller;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.WeakHashMap;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.download.MkdirFailArgs;

/** Error dialogs of the download start; DLS_MKDIR_FAIL carries the failing path in its args. */
public enum ErrorAlert {
    NO_NETWORK_CONNECTION(R.string.error_no_network_connection),
    DLS_NO_STORAGE(R.string.error_dls_no_storage),
    DLS_MKDIR_FAIL(R.string.error_dls_mkdir_fail),
    DLS_ALREADY_RUNNING(R.string.error_dls_already_running),
    DLS_LOAD_FAIL(R.string.error_dls_load_fail);

    private final int message;
    /**
     * Kept per constant and per activity; the weak keys let an entry go once its activity is no
     * longer referenced.
     */
    private final WeakHashMap<Activity, MkdirFailArgs> args = new WeakHashMap<Activity, MkdirFailArgs>();

    ErrorAlert(int message) { this.message = message; }

    /**
     * Returns the same object on repeated calls until show runs, so fields set in between are
     * kept.
     */
    public Object argsFor(Activity activity) {
        MkdirFailArgs failArgs = args.get(activity);
        if (failArgs == null) args.put(activity, failArgs = new MkdirFailArgs());
        return failArgs;
    }

    public void show(Activity activity) {
        // Removing the args makes each fill single-use: a later show with no new argsFor, or a
        // constant whose args were never requested, formats the message with an empty argument.
        MkdirFailArgs failArgs = args.remove(activity);
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(message, failArgs == null ? "" : failArgs.path))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
