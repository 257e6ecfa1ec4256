/*
 * Serves as the WebChromeClient for a Fragment and hands full-screen custom-view callbacks and
 * progress updates to CustomViewHostingOps and ProgressListeningOps. Those helpers keep their
 * state on this object through getShownCustomView and setShownCustomView. They reach
 * WebChromeClient's own behaviour through the *Base methods, because the public overrides forward
 * back to them. The constructor stores the fragment before CustomViewHostingOps.init runs, so init
 * can already read getFragment.
 */
package jp.co.ixnerex.toaster.browser;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import jp.co.ixnerex.toaster.general.webkit.CustomViewHosting;
import jp.co.ixnerex.toaster.general.webkit.CustomViewHostingOps;
import jp.co.ixnerex.toaster.general.webkit.ProgressListening;
import jp.co.ixnerex.toaster.general.webkit.ProgressListeningOps;

import unnamed.Maybe;

public final class BrowserChromeClient extends WebChromeClient implements ProgressListening, CustomViewHosting {
	private final Fragment fragment;

	@Override public final Fragment getFragment() {
		return fragment;
	}

	// created once; bit 1 of lazyFlags marks it as initialised
	@Override
	public final Bitmap getDefaultVideoPoster() {
		// Both lazy getters lock on this object, but each uses its own bit, so building the poster
		// never builds the loading view.
		if ((lazyFlags & 1) == 0) {
			synchronized (this) {
				if ((lazyFlags & 1) == 0) {
					defaultVideoPoster = CustomViewHostingOps.defaultVideoPoster(this);
					// The volatile flag is written after the field, so a thread that sees bit 1
					// without taking the lock also sees the finished poster.
					lazyFlags |= 1;
				}
			}
		}
		return defaultVideoPoster;
	}

	// created once; bit 2 of lazyFlags marks it as initialised
	@Override
	public final View getVideoLoadingProgressView() {
		if ((lazyFlags & 2) == 0) {
			synchronized (this) {
				if ((lazyFlags & 2) == 0) {
					videoLoadingView = CustomViewHostingOps.videoLoadingView(this);
					lazyFlags |= 2;
				}
			}
		}
		return videoLoadingView;
	}

	@Override
	public final void onShowCustomView(View view,
			CustomViewCallback callback) {
		CustomViewHostingOps.showCustomView(this, view, callback);
	}

	@Override
	public final void onHideCustomView() {
		CustomViewHostingOps.hideCustomView(this);
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		ProgressListeningOps.onProgressChanged(this, view, newProgress);
	}

	private Maybe shownCustomView;

	@Override 
	public final Maybe getShownCustomView() { 
		return shownCustomView; 
	}

	@Override 
	public final void setShownCustomView(Maybe shown) { 
		shownCustomView = shown; 
	}

	@Override
	public final void showCustomViewBase(View view,
			CustomViewCallback callback) {
		// Reaches WebChromeClient.onShowCustomView directly; calling the override instead would
		// send the call straight back into CustomViewHostingOps.
		super.onShowCustomView(view, callback);
	}

	@Override
	public final void progressChangedBase(WebView view, int progress) {
		super.onProgressChanged(view, progress);
	}

	@Override
	public final void hideCustomViewBase() {
		super.onHideCustomView();
	}

	/**
	 * Bit 1 guards the poster and bit 2 the loading view; both bits are only set while holding the
	 * lock.
	 */
	public volatile int lazyFlags;

	private Bitmap defaultVideoPoster;

	private View videoLoadingView;

	public BrowserChromeClient(Fragment fragment) {
		super();
		this.fragment = fragment;
		CustomViewHostingOps.init(this);
	}

}
