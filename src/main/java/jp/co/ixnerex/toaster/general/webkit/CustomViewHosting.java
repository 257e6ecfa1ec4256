/*
 * Contract for a chrome client that tracks the one custom view it shows, held as a Maybe, and
 * exposes its base show and hide callbacks.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;

import unnamed.Maybe;

/** A chrome client that shows a page's custom (fullscreen video) view. */
public interface CustomViewHosting {
    Fragment getFragment();
    Maybe getShownCustomView();
    void setShownCustomView(Maybe shown);
    void showCustomViewBase(View view, WebChromeClient.CustomViewCallback callback);
    void hideCustomViewBase();
}
