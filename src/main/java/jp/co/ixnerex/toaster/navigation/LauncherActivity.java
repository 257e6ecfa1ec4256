/*
 * Entry activity with no UI of its own: a VIEW intent's URI and extras go to BrowserRouter, and
 * any other launch starts the navigation that NavigationResolver builds.
 */
package jp.co.ixnerex.toaster.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import jp.co.ixnerex.toaster.misc.BrowserRouter;
import jp.co.ixnerex.toaster.model.NavigationResolver;

/** The launcher entry: starts the main screen of the chosen navigation mode, or hands an /about/ VIEW intent on to BrowserRouter, then finishes. */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            new BrowserRouter(this).handleUri(getIntent().getDataString(), getIntent().getExtras());
        } else {
            new NavigationResolver(this).createNavigation().start(this);
        }
        // finish runs in both branches, so the launcher does not remain once it has handed off.
        finish();
    }
}
