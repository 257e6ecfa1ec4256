// Stand-in for the maker's toolbox PreferenceActivity base
package jp.co.ixnerex.toolbox.preference;

import android.preference.PreferenceActivity;

public class SuppressDeprecatedPreferenceActivity extends PreferenceActivity {
}
