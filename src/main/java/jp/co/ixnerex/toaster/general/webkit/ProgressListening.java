/*
 * Contract for a chrome client whose progress updates reach its fragment's activity.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

/** A chrome client that shows the page progress. */
public interface ProgressListening {
    Fragment getFragment();
    void progressChangedBase(WebView view, int progress);
}
