package jp.co.ixnerex.toaster.general.webkit;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;

import unnamed.Maybe;

/** A chrome client that shows a page's custom (fullscreen video) view. */
public interface CustomViewHosting {
    Fragment getFragment();
    Maybe getViewState();
    void setViewState(Maybe state);
    void showCustomViewBase(View view, WebChromeClient.CustomViewCallback callback);
    void hideCustomViewBase();
}
