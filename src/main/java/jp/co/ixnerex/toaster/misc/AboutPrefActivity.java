/*
 * Preference screen that loads the about entries and shows the app version as the version entry's
 * summary. onStart and onStop hand this activity to StartStopTracking instead of calling the
 * superclass. Android requires the superclass onStart and onStop to run, and in this class they
 * run only through superOnStart and superOnStop.
 */
package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.UserAgentProvider;
import jp.co.ixnerex.toolbox.preference.SuppressDeprecatedPreferenceActivity;

import unnamed.StartStopTracked;
import unnamed.StartStopTracking;

public class AboutPrefActivity
  extends SuppressDeprecatedPreferenceActivity implements StartStopTracked
{
  @Override public void onCreate ( Bundle savedInstanceState ) {
    super.onCreate ( savedInstanceState );
    setTitle ( R.string.pref_about );
    addPreferencesFromResource ( R.xml.pref_about );
    // バージョン番号
    final UserAgentProvider provider = new UserAgentProvider ( this );
    // The entry is looked up by the string behind keyPref_appVer, and pref_appVerSummary is
    // formatted with the version from UserAgentProvider as its argument.
    getPreferenceScreen().findPreference ( getString ( R.string.keyPref_appVer ) )
      .setSummary ( getString ( R.string.pref_appVerSummary, provider.getAppVersion() ) );
  }
  @Override
  final public void superOnStart() {
    super.onStart();
  }
  @Override
  public void onStart() {
    StartStopTracking.onStart ( this );
  }
  @Override
  final public void superOnStop() {
    super.onStop();
  }
  @Override
  public void onStop() {
    StartStopTracking.onStop ( this );
  }
}
