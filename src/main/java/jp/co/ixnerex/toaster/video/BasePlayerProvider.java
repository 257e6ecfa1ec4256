/*
 * Declares the single method an implementer uses to hand out its base PlayerView.
 */
package jp.co.ixnerex.toaster.video;

import jp.co.ixnerex.drm.android.video.PlayerView;

public interface BasePlayerProvider
{
    public abstract PlayerView getBasePlayer();
}
