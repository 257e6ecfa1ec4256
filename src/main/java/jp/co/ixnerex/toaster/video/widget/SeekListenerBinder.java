/*
 * Sets a new SeekBarController, built from the stored reflector and thumbnails, on the SeekBar
 * passed to apply. This replaces the bar's existing change listener, because a SeekBar holds only
 * one.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.SeekBar;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class SeekListenerBinder extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ControllerReflector reflector;
    private final HolderThumbnails thumbnail;

    public SeekListenerBinder(HolderThumbnails thumbnails, ControllerReflector controllerReflector) {
        super();
        this.thumbnail = thumbnails;
        this.reflector = controllerReflector;
    }

    @Override
    public final Object apply(Object seekBar) {
        ((SeekBar) seekBar).setOnSeekBarChangeListener(new SeekBarController(this.reflector, this.thumbnail));
        return bnb.a;
    }
}
