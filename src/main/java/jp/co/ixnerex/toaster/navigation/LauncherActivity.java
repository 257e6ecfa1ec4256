package jp.co.ixnerex.toaster.navigation;

import android.app.Activity;
import android.os.Bundle;

import jp.co.ixnerex.toaster.model.NavigationResolver;

/** The launcher entry: starts the main screen of the chosen navigation mode, then finishes. */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        new NavigationResolver(this).createNavigation().start(this);
        finish();
    }
}
