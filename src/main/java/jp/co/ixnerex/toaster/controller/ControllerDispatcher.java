/*
 * Executes a controller event for a URL. It finds the FragmentActivity behind the controller, then
 * either sends a download signal to the clerk fragment or routes the URL through the browser
 * router.
 */
package jp.co.ixnerex.toaster.controller;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import jp.co.ixnerex.toaster.download.DlStartClerkFragmentFinder;
import jp.co.ixnerex.toaster.download.EnterDownloadSignal;
import jp.co.ixnerex.toaster.download.FancyDownloadSignal;
import jp.co.ixnerex.toaster.misc.BrowserRouter;

/** Runs controller events on the activity of a controller. */
public final class ControllerDispatcher {
    private final Controller controller;

    public ControllerDispatcher(Controller controller) {
        this.controller = controller;
    }

    public void dispatch(ControllerEvent event, String url) {
        // A Fragment controller yields its host activity, which is null while detached; any other
        // controller is taken to be the FragmentActivity itself.
        FragmentActivity activity = controller instanceof Fragment
                ? ((Fragment) controller).getActivity() : (FragmentActivity) controller;
        // Events that arrive while no activity is attached are dropped silently.
        if (activity == null) return;
        switch (event) {
        // findOrCreate reuses the clerk in this activity's fragment manager or adds one, so both
        // download events reach the same clerk and only the signal type differs.
        case ENTER_DOWNLOAD:
            DlStartClerkFragmentFinder.findOrCreate(activity.getSupportFragmentManager()).sendCmdMsg(new EnterDownloadSignal(url));
            break;
        case FANCY_DOWNLOAD:
            DlStartClerkFragmentFinder.findOrCreate(activity.getSupportFragmentManager()).sendCmdMsg(new FancyDownloadSignal(url));
            break;
        case ABOUT:
            new BrowserRouter(activity).handleUri(url, null);
            break;
        }
    }
}
