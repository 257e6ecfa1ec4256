/*
 * A preference screen for download settings, built from R.xml.download_settings; createIntent
 * gives the explicit intent that opens it.
 */
package jp.co.ixnerex.toaster.download.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import jp.co.ixnerex.toaster.R;

/** Settings of the download manager, stored in "DownloadMaster" (read live by the service). */
public class DownloadSettingActivity extends PreferenceActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, DownloadSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file name must be set before addPreferencesFromResource, since preferences bind to
        // the manager's current file when they are added; otherwise values would go to the default
        // preferences file.
        getPreferenceManager().setSharedPreferencesName("DownloadMaster");
        addPreferencesFromResource(R.xml.download_settings);
    }
}
