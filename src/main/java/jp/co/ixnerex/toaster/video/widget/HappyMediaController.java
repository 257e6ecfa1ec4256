/*
 * A PlayerMediaController that stores an extender value for ExtenderBridge and sends setAnchorView
 * through that bridge. The constructor attaches the bridge to this instance, and
 * superSetAnchorView gives the bridge access to the base anchoring.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.view.View;

import jp.co.ixnerex.drm.android.video.detail.PlayerMediaController;

import unnamed.Maybe;

public final class HappyMediaController extends PlayerMediaController implements HappyMasterController {
	/**
	 * Read and written only through extender() and setExtender().
	 */
	private Maybe extender;

	/**
	 * The creator argument is not stored or used.
	 */
	public HappyMediaController(HappyControllerCreator creator, Context context) {
		super(context);
		ExtenderBridge.attach(this);
	}

	@Override
	public void setAnchorView(View view) {
		// Anchoring goes through ExtenderBridge. It reaches the base implementation only via the
		// superSetAnchorView bridge below.
		ExtenderBridge.anchor(this, view);
	}

	@Override
	public Maybe extender() {
		return extender;
	}

	@Override
	public void setExtender(Maybe value) {
		extender = value;
	}

	@Override
	public void superSetAnchorView(View view) {
		super.setAnchorView(view);
	}
}
