package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;
import android.widget.SeekBar;

import unnamed.bll;
import unnamed.blm;
import unnamed.yf;
import unnamed.ym;
import unnamed.yo;
import unnamed.yq;

/**
 * Reflective access to MediaController's private mSeekListener and mPlayer fields and its
 * stringForTime method. The names must match the platform class.
 */
public final class ControllerReflector extends ym {
    private final yo playerField;
    private final yo seekListenerField;
    private final yq stringForTimeMethod;

    public ControllerReflector(MediaController mediaController) {
        super(mediaController, controllerClassTag());
        // Both fields are resolved in the constructor, so a lookup failure surfaces when the
        // reflector is built.
        this.seekListenerField = a("mSeekListener", blm.a(SeekBar.OnSeekBarChangeListener.class));
        this.playerField = a("mPlayer", blm.a(MediaController.MediaPlayerControl.class));
        // Describes stringForTime as taking the blm e() parameter type and returning a String.
        this.stringForTimeMethod = new yq(this, "stringForTime", blm.MODULE$.e(), blm.a(String.class));
    }

    private static bll controllerClassTag() {
        bll tag = blm.a(MediaController.class);
        yf.a();
        return tag;
    }

    public final yo getSeekListenerField() {
        return this.seekListenerField;
    }

    public final yo getPlayerField() {
        return this.playerField;
    }

    public final yq getStringForTimeMethod() {
        return this.stringForTimeMethod;
    }
}
