/*
 * Defers SeekBarHelper.bindSeekBar for one HolderThumbnails until the action runs. apply,
 * applyVoid and apply$mcV$sp all end in that single call.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.amf;
import unnamed.bmj;
import unnamed.bnb;

/**
 * Deferred action that attaches seek bar handling for the holder's seek thumbnails. apply() returns bnb.a after it
 * runs.
 */
public final class BindSeekBarAction extends bmj implements amf {
    public static final long serialVersionUID = 0L;
    private final HolderThumbnails thumbnail;

    public BindSeekBarAction(HolderThumbnails thumbnails) {
        super();
        this.thumbnail = thumbnails;
    }

    @Override
    public final Object apply() {
        applyVoid();
        return bnb.a;
    }

    @Override
    public final void applyVoid() {
        // The chain applyVoid to apply$mcV$sp means that each entry point binds exactly once per
        // call.
        apply$mcV$sp();
    }

    @Override
    public final void apply$mcV$sp() {
        SeekBarHelper.bindSeekBar(this.thumbnail);
    }
}
