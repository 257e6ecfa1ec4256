package jp.co.ixnerex.toaster.video.widget;

import android.view.View;

import unnamed.Maybe;

/**
 * A media controller extended by ExtenderBridge with the holder layout, side panel and seek
 * thumbnails. The base setAnchorView stays reachable through the super$ bridge.
 */
public interface HappyMasterController
{
    Maybe jp$co$ixnerex$toaster$video$widget$HappyWidget$HappyMasterController$$mExtender();

    void jp$co$ixnerex$toaster$video$widget$HappyWidget$HappyMasterController$$mExtender_$eq(Maybe value);

    void jp$co$ixnerex$toaster$video$widget$HappyWidget$HappyMasterController$$super$setAnchorView(View view);
}
