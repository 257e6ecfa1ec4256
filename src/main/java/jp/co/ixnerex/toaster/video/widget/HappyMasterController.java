/*
 * ExtenderBridge reads and writes the extender slot and calls superSetAnchorView to reach the base
 * anchoring.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import unnamed.Maybe;

/**
 * A media controller extended by ExtenderBridge with the holder layout, side panel and seek
 * thumbnails. The base setAnchorView stays reachable through superSetAnchorView.
 */
public interface HappyMasterController
{
    Maybe extender();

    void setExtender(Maybe value);

    void superSetAnchorView(View view);
}
