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
 * receive this instance. Each overridden base method is still reachable through a matching super$
 * bridge.
 */
public final class KeyMediaController extends PlayerMediaController implements KeyAwareController, HappyMasterController {
	private Maybe extender;

	private KeyListener keyListener;

	/**
	 * The createDialog argument is not stored or used.
	 */
	public KeyMediaController(CreateDialogFunction createDialog, Context context) {
		super(context);
		ActionBarMediaControllerHelper.install(this);
		ExtenderBridge.attach(this);
	}

	@Override
	public void show(int timeout) {
		// Delegates to the helper. The helper reaches the real base show only through the
		// super$show bridge.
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
		// through the super$dispatchKeyEvent bridge.
		return ActionBarMediaControllerHelper.dispatchKey(this, event);
	}

	@Override
	public Maybe jp$co$ixnerex$toaster$video$widget$HappyWidget$HappyMasterController$$mExtender() {
		return extender;
	}

	@Override
	public KeyListener jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$onKeyListener() {
		return keyListener;
	}

	@Override
	public boolean jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$super$dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$super$hide() {
		super.hide();
	}

	@Override
	public void jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$_setter_$jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$onKeyListener_$eq(KeyListener value) {
		keyListener = value;
	}

	@Override
	public void jp$co$ixnerex$toaster$video$widget$HappyWidget$HappyMasterController$$mExtender_$eq(Maybe value) {
		extender = value;
	}

	@Override
	public void jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$super$show(int timeout) {
		super.show(timeout);
	}

	@Override
	public void jp$co$ixnerex$toaster$video$widget$HappyWidget$HappyMasterController$$super$setAnchorView(View view) {
		super.setAnchorView(view);
	}
}
