package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import jp.co.ixnerex.drm.android.video.detail.PlayerMediaController;
import jp.co.ixnerex.toaster.video.ActionBarMediaControllerHelper;
import jp.co.ixnerex.toaster.video.KeyAwareController;
import jp.co.ixnerex.toaster.video.KeyListener;

import unnamed.Maybe;

/**
 * Media controller whose show, hide, key dispatch and anchoring are routed through helpers that
 * receive this instance. Each overridden base method is still reachable through a matching super-prefixed
 * bridge.
 */
public final class KeyMediaController extends PlayerMediaController implements KeyAwareController, HappyMasterController {
	private Maybe extender;

	private KeyListener keyListener;

	/**
	 * The owner argument is not stored or used.
	 */
	public KeyMediaController(KeyControllerOwner owner, Context context) {
		super(context);
		ActionBarMediaControllerHelper.install(this);
		ExtenderBridge.attach(this);
	}

	@Override
	public void show(int timeout) {
		// Delegates to the helper. The helper reaches the real base show only through the
		// superShow bridge.
		ActionBarMediaControllerHelper.showController(this, timeout);
	}

	@Override
	public void hide() {
		ActionBarMediaControllerHelper.hideController(this);
	}

	@Override
	public void setAnchorView(View view) {
		ExtenderBridge.anchor(this, view);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The helper decides whether the key is consumed. The base dispatch is reachable only
		// through the superDispatchKeyEvent bridge.
		return ActionBarMediaControllerHelper.dispatchKey(this, event);
	}

	@Override
	public Maybe extender() {
		return extender;
	}

	@Override
	public KeyListener keyListener() {
		return keyListener;
	}

	@Override
	public boolean superDispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void superHide() {
		super.hide();
	}

	@Override
	public void setKeyListener(KeyListener value) {
		keyListener = value;
	}

	@Override
	public void setExtender(Maybe value) {
		extender = value;
	}

	@Override
	public void superShow(int timeout) {
		super.show(timeout);
	}

	@Override
	public void superSetAnchorView(View view) {
		super.setAnchorView(view);
	}
}
