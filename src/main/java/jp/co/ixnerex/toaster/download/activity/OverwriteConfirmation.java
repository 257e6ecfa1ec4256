/*
 * A dialog-only activity that asks whether to replace a file. newRequest builds its intent with
 * the path as an extra, and the answer comes back as the activity result.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.DownloadFile;

/** Asks whether to overwrite an existing file; on yes the file is deleted and RESULT_OK returned. */
public class OverwriteConfirmation extends Activity {
    private static final String EXTRA_FILE = "file";

    public static Intent newRequest(Activity activity, DownloadFile destination) {
        // Only the absolute path is passed, as a string extra under the key file.
        return new Intent(activity, OverwriteConfirmation.class).putExtra(EXTRA_FILE, destination.getFile().getAbsolutePath());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file is rebuilt from the path, and getName supplies its last segment for the
        // message.
        final File file = new File(getIntent().getStringExtra(EXTRA_FILE));
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.download_overwrite_confirm, file.getName()))
                .setPositiveButton(R.string.download_overwrite, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // RESULT_OK means the file is gone afterwards, either deleted now or
                        // already missing when delete returned false; a file that delete cannot
                        // remove gives RESULT_CANCELED.
                        setResult(file.delete() || !file.exists() ? RESULT_OK : RESULT_CANCELED);
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing without setResult leaves the default RESULT_CANCELED, so
                        // declining means no overwrite.
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Back or a tap outside cancels the dialog; finishing here keeps the activity
                    // from staying open with nothing shown.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }
}
