// Stand-in for the DRM player library's SSL error dialog: asks whether to go on despite the error.
package jp.co.ixnerex.drm.android.typical;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogBuilder {
	private final SslErrorHandler handler;
	private final SslError error;

	public SslErrorDialogBuilder(SslErrorHandler handler, SslError error) {
		this.handler = handler;
		this.error = error;
	}

	public Dialog build(Context context) {
		return new AlertDialog.Builder(context)
				.setTitle(android.R.string.dialog_alert_title)
				.setMessage(this.error.toString())
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						handler.proceed();
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						handler.cancel();
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						handler.cancel();
					}
				})
				.create();
	}
}
