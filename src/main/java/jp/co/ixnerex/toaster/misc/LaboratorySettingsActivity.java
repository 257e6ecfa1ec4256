/*
 * Laboratory preference screen whose ListPreference summaries follow their stored values. One
 * SummaryUpdater, built on first use for the top-level navigation key, is refreshed and registered
 * as a shared-preference listener in onResume and unregistered in onPause.
 */
package jp.co.ixnerex.toaster.misc;

import android.os.Bundle;
import android.preference.ListPreference;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toolbox.preference.SuppressDeprecatedPreferenceActivity;

import unnamed.ClassTokens;
import unnamed.DefaultSummaryFormat;
import unnamed.PredefHelper;
import unnamed.SummaryUpdater;
import unnamed.SummaryUpdaters;
import unnamed.TypeEvidence;

public class LaboratorySettingsActivity extends SuppressDeprecatedPreferenceActivity {
  @Override public void onCreate ( Bundle savedInstanceState ) {
    super.onCreate ( savedInstanceState );
    addPreferencesFromResource ( R.xml.laboratory_settings );
  }
  @Override public void onResume() {
    super.onResume();
    // updateAll runs before registering because no listener is attached while paused, so values
    // changed in that time would otherwise leave stale summaries.
    getPrefChangeListener().updateAll();
    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener ( getPrefChangeListener() );
  }
  @Override public void onPause() {
    // getPrefChangeListener returns the same cached instance every time, so this removes exactly
    // the listener registered in onResume.
    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener ( getPrefChangeListener() );
    super.onPause();
  }
  // Lazily creates the listener with double-checked locking
  private SummaryUpdater getPrefChangeListener() {
    // Bit 0 of initState marks the listener as built. Once it is set, the volatile read skips the
    // lock, and the second check inside the lock stops two threads from both building one.
    if ( ( initState & 1 ) == 0 ) synchronized ( this ) {
      if ( ( initState & 1 ) == 0 ) {
        prefChangeListener = SummaryUpdaters.create (
          getPreferenceScreen(),
          PredefHelper.wrapIntArray ( new int [] { R.string.prefKey_topLevelNavigation } ),
          ClassTokens.forClass ( ListPreference.class ),
          TypeEvidence.instance(),
          DefaultSummaryFormat.MODULE$
        );
        // The bit is set only after prefChangeListener is assigned, so the volatile write
        // publishes the field to any thread that later sees the bit.
        initState |= 1;
      }
    }
    return prefChangeListener;
  }
  private SummaryUpdater prefChangeListener;
  public volatile int initState;
}
