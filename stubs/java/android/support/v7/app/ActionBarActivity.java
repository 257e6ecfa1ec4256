// Stand-in for appcompat-v7's ActionBarActivity (not served as a jar of this generation), on support-v4's FragmentActivity
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {
    /**
     * Gives the platform ActionBar from getActionBar, unlike appcompat-v7, whose
     * getSupportActionBar returns its own support ActionBar type.
     */
    public ActionBar getSupportActionBar() { return getActionBar(); }
}
