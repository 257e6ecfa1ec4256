/*
 * Bridges a WebView HTTP auth challenge to one shared dialog. A single static slot holds the
 * latest request, and building a request overwrites that slot. Each button, and cancelling the
 * dialog, takes the request out of the slot, so a request is answered at most once. Proceeding
 * passes the typed name and password to the handler, and also stores them on the WebView when
 * there is one; cancelling cancels the handler. The dialog is removed from the activity when it is
 * dismissed, so its title and fields are built again for the next request.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import jp.co.ixnerex.toaster.controller.RequestCode;

/**
 * A page's HTTP auth request waiting for the BASIC_AUTH dialog. Making one makes it the pending
 * request; the dialog (createDialog) proceeds with the typed name and password or cancels.
 */
public final class ControllerAuthRequest {
    /**
     * Holds the latest unanswered request. Each new constructor call replaces it, and take()
     * clears it.
     */
    private static ControllerAuthRequest pending;

    public final WebView view;
    public final HttpAuthHandler handler;
    public final String host;
    public final String realm;

    /**
     * The client argument is not kept; registering as pending is the constructor's last step.
     */
    public ControllerAuthRequest(BrowserState client, WebView view, HttpAuthHandler handler, String host, String realm) {
        this.view = view;
        this.handler = handler;
        this.host = host;
        this.realm = realm;
        pending = this;
    }

    public void proceed(String username, String password) {
        // The credentials are stored on the WebView only when a view was given; the handler gets
        // them either way.
        if (view != null) {
            view.setHttpAuthUsernamePassword(host, realm, username, password);
        }
        handler.proceed(username, password);
    }

    public void cancel() {
        handler.cancel();
    }

    /**
     * The dialog for RequestCode.BASIC_AUTH; it answers whatever request is pending when a button is pressed.
     * Dismissed, it is removed, so the next request gets a new dialog with its own host and empty fields.
     */
    public static Dialog createDialog(final Activity activity) {
        final EditText username = new EditText(activity);
        final EditText password = new EditText(activity);
        password.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(username);
        layout.addView(password);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(pending == null ? "" : pending.host)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    // The request is taken before it is answered, so a second click or a later
                    // cancel finds the slot empty and does nothing.
                    public void onClick(DialogInterface dialog, int which) {
                        ControllerAuthRequest request = take();
                        if (request != null) {
                            request.proceed(username.getText().toString(), password.getText().toString());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ControllerAuthRequest request = take();
                        if (request != null) {
                            request.cancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Back, or touching outside the dialog, also takes and cancels the pending
                    // request, so closing the dialog without a button still answers it.
                    public void onCancel(DialogInterface dialog) {
                        ControllerAuthRequest request = take();
                        if (request != null) {
                            request.cancel();
                        }
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                // Removing the dialog by its BASIC_AUTH code makes the activity call createDialog
                // again the next time this id is shown, instead of reusing the old dialog.
                activity.removeDialog(RequestCode.BASIC_AUTH.code());
            }
        });
        return dialog;
    }

    /**
     * Reads and clears the slot in one step; once the request has been taken, later calls return
     * null.
     */
    private static ControllerAuthRequest take() {
        ControllerAuthRequest request = pending;
        pending = null;
        return request;
    }
}
