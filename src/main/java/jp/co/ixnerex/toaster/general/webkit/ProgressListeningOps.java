/*
 * Forwards WebView progress first to the base callback, then to the activity's progress bar.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;
import android.webkit.WebView;

/** Shows the page progress in the activity's progress bar. */
public final class ProgressListeningOps {
    private ProgressListeningOps() {
    }

    public static void onProgressChanged(ProgressListening that, WebView view, int progress) {
        that.progressChangedBase(view, progress);
        Activity activity = that.getFragment().getActivity();
        if (activity != null) {
            // WebView reports progress from 0 to 100, while window progress runs from 0 to 10000,
            // so 42 becomes 4200.
            activity.setProgress(progress * 100);
        }
    }
}
