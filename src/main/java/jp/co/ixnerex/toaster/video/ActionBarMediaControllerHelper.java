/*
 * Static helpers that a KeyAwareController delegates to: show and hide toggle the hosting
 * activity's action bar, then call the controller's own super behavior, and key dispatch takes
 * over MENU and BACK. install gives the controller a KeyListener.
 */
package jp.co.ixnerex.toaster.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

/**
 * Shows and hides the ActionBar together with a KeyAwareController; MENU opens the options menu
 * and BACK finishes the activity.
 */
public final class ActionBarMediaControllerHelper
{
    public static void install(KeyAwareController c)
    {
        c.setKeyListener(new KeyListener());
    }

    private static ActionBar actionBar(KeyAwareController c)
    {
        // The controller must be a View. When its context is not an Activity, no action bar is
        // found and only the controller itself is shown or hidden.
        Context context = ((View) c).getContext();
        return context instanceof Activity ? ((Activity) context).getActionBar() : null;
    }

    public static void showController(KeyAwareController c, int timeout)
    {
        ActionBar bar = actionBar(c);
        if (bar != null)
            bar.show();
        c.superShow(timeout);
    }

    public static void hideController(KeyAwareController c)
    {
        ActionBar bar = actionBar(c);
        if (bar != null)
            bar.hide();
        c.superHide();
    }

    public static boolean dispatchKey(KeyAwareController c, KeyEvent event)
    {
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_MENU || code == KeyEvent.KEYCODE_BACK)
        {
            // Both key-down and key-up are consumed, but the action fires only on ACTION_UP, so it
            // runs once per press.
            if (event.getAction() == KeyEvent.ACTION_UP)
                new ForEachActivityFunction((View) c).apply(code == KeyEvent.KEYCODE_MENU ? new OpenOptionsMenuFunction() : new FinishActivityFunction());
            return true;
        }
        // All other keys go to the controller's own dispatch.
        return c.superDispatchKeyEvent(event);
    }
}
