/*
 * Shared custom-view handling for CustomViewHosting clients. At most one view is shown at a time.
 * It is added full size to the window's decor view and recorded together with its callback. On
 * hide it is taken off its parent and the page is told it is hidden.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.NoValue;
import unnamed.amg;

/** Puts a page's custom view over the whole window and takes it away again. */
public final class CustomViewHostingOps {
    private CustomViewHostingOps() {
    }

    /**
     * Starts with no view shown; showCustomView needs this before it will add a view.
     */
    public static void init(CustomViewHosting that) {
        that.setShownCustomView(NoValue.MODULE$);
    }

    public static Bitmap defaultVideoPoster(CustomViewHosting that) {
        // A one-pixel ARGB bitmap, so the WebView gets a poster without needing an image of its
        // own.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public static View videoLoadingView(CustomViewHosting that) {
        Activity activity = that.getFragment().getActivity();
        // Null when the fragment has no activity.
        return activity == null ? null : new ProgressBar(activity);
    }

    public static void showCustomView(CustomViewHosting that, View view, WebChromeClient.CustomViewCallback callback) {
        Activity activity = that.getFragment().getActivity();
        // A second view while one is already shown, or a request with no activity, is refused at
        // once by telling the page its view is hidden.
        if (that.getShownCustomView().isDefined() || activity == null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is stored at index 0 and the callback at index 1; hideCustomView reads them
        // back in that order.
        that.setShownCustomView(new amg(new Object[]{view, callback}));
        that.showCustomViewBase(view, callback);
    }

    public static void hideCustomView(CustomViewHosting that) {
        // When nothing is shown, only the base hide runs.
        if (that.getShownCustomView().isDefined()) {
            Object[] shown = (Object[]) that.getShownCustomView().get();
            View view = (View) shown[0];
            // The view is taken off whatever parent it has now, not only the decor view.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            that.setShownCustomView(NoValue.MODULE$);
            ((WebChromeClient.CustomViewCallback) shown[1]).onCustomViewHidden();
        }
        that.hideCustomViewBase();
    }
}
