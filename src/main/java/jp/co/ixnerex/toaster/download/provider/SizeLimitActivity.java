/*
 * Each intent that arrives is queued in onResume. showNextDialog turns queued intents into dialogs
 * one at a time, reading the download row named by the intent's URI, and finishes the activity
 * once no dialog is showing and the queue is empty. Intents whose row cannot be read yield no
 * dialog and are skipped. The Wi-Fi-required dialog offers queuing or cancelling; the recommended
 * one offers starting now or queuing. The listeners advance the queue through the static helpers.
 */
package jp.co.ixnerex.toaster.download.provider;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;

import java.util.LinkedList;
import java.util.Queue;

import jp.co.ixnerex.toaster.R;

/**
 * サイズの大きいダウンロードについて、Wi-Fi接続を待つかどうかをユーザに確認するダイアログを表示する。
 * 複数のインテントが届いた場合は、ダイアログを1つずつ順に表示し、
 * 表示するものがなくなったらアクティビティを終えます。
 */
public class SizeLimitActivity extends Activity implements DialogInterface.OnCancelListener {

	private Dialog currentDialog;
	private final Queue pendingIntents = new LinkedList();
  
	private Dialog createDialog(Intent intent) {
		Dialog result = null;
        SizeLimitRequest state = new SizeLimitRequest(intent);
        ContentResolver contentResolver = getContentResolver();
        // Returns null without a dialog when the query gives no cursor or no row, so
        // showNextDialog moves on to the next intent.
        Cursor cursor = contentResolver.query(state.getUri(), null, null, null, null);
        if (cursor != null) {
			SizeLimitDescriber describer = new SizeLimitDescriber(this, cursor);

			try {
                if (cursor.moveToFirst()) {
					if (state.isWifiRequired()) {
						SizeLimitNegativeListener listener = new SizeLimitNegativeListener(this, state);
						String body = listener.activity.getString(R.string.wifi_required_body, describer.getSizeText(), listener.activity.getString(R.string.button_queue_for_wifi));
						result = new AlertDialog.Builder(this)
								.setTitle(R.string.wifi_required_title)
								.setMessage(body)
								.setPositiveButton(R.string.button_queue_for_wifi, listener)
								.setNegativeButton(R.string.button_cancel_download, listener)
								.setOnCancelListener(this)
								.show();

					}

					// Reached when Wi-Fi is not required. Builder.show() already displays the
					// dialog that is returned.
					if (result == null) {
						SizeLimitPositiveListener listener = new SizeLimitPositiveListener(this, state);
						String body = listener.activity.getString(R.string.wifi_recommended_body, describer.getSizeText(), listener.activity.getString(R.string.button_queue_for_wifi));
						result = new AlertDialog.Builder(this)
								.setTitle(R.string.wifi_recommended_title)
								.setMessage(body)
								.setPositiveButton(R.string.button_start_now, listener)
								.setNegativeButton(R.string.button_queue_for_wifi, listener)
								.setOnCancelListener(this)
                        .show();
					}
				}
			} finally {
				cursor.close();
			}
          
        }
       
        return result;
	}
  
	/** 現在の保留されているダイアログまたは新しいインテントから作成したダイアログを表示する  */
	private void showNextDialog(boolean currentDialogCompleted) {
		// Passing false keeps a dialog that is still open, for example after onResume.
		if (currentDialogCompleted == true) {
			currentDialog = null;
		}
       
        // Keeps pulling intents until one produces a dialog, discarding those that produce none.
        while (currentDialog == null && !pendingIntents.isEmpty()) {
        	currentDialog = createDialog((Intent) pendingIntents.poll());
        }
       
        if (currentDialog != null && !currentDialog.isShowing()) {
        	currentDialog.show();
        }
       
        // Nothing is showing and nothing is queued, so the activity closes.
        if (currentDialog == null && pendingIntents.isEmpty()) {
        	finish();
        }
	}

	static ContentResolver getResolver(SizeLimitActivity activity) {
		return activity.getContentResolver();
	}

	/**
	 * Static access for other classes in the package, such as the dialog listeners, which must
	 * mark the current dialog as done.
	 */
	static void showNextDialog(SizeLimitActivity activity) {
		activity.showNextDialog(true);
	}

	/** The back key leaves the row as it is and goes on to the next dialog, as a button does. */
	@Override
	public void onCancel(DialogInterface dialog) {
		showNextDialog(true);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that the next onResume queues it.
		setIntent(intent);
	}
  
	@Override
	protected void onResume() {
		super.onResume();
        Intent intent = getIntent();
      
        if (intent != null) {
        	pendingIntents.add(intent);
          // Clearing the intent keeps later resumes from queuing the same request again.
          setIntent(null);
        }
       
        showNextDialog(false);
    }

}
