// Stand-in for the maker's toolbox analytics-tracked Activity; records nothing
package jp.co.ixnerex.toolbox.google.analytics;

import android.app.Activity;

public class Activity_withSimpleTrack extends Activity {
}
