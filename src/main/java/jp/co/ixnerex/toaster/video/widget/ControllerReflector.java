/*
 * Reflective view of a MediaController's private members, used by the seek-bar code. The
 * constructor sets up three handles: the mSeekListener field typed as OnSeekBarChangeListener, the
 * mPlayer field typed as MediaPlayerControl, and the stringForTime method returning String. The
 * getters return those same handles.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.widget.MediaController;
import android.widget.SeekBar;

import unnamed.bll;
import unnamed.blm;
import unnamed.ReflectedObject;
import unnamed.ReflectedField;
import unnamed.ReflectedMethod;

public final class ControllerReflector extends ReflectedObject {
    private final ReflectedField playerField;
    private final ReflectedField seekListenerField;
    private final ReflectedMethod stringForTimeMethod;

    public ControllerReflector(MediaController mediaController) {
        super(mediaController, controllerClassTag());
        this.seekListenerField = field("mSeekListener", blm.a(SeekBar.OnSeekBarChangeListener.class));
        this.playerField = field("mPlayer", blm.a(MediaController.MediaPlayerControl.class));
        // The lookups use the platform class's internal member names, so they depend on how the
        // running MediaController declares them. The handles are made after super because each is
        // resolved against this ReflectedObject.
        this.stringForTimeMethod = new ReflectedMethod(this, "stringForTime", blm.MODULE$.e(), blm.a(String.class));
    }

    private static bll controllerClassTag() {
        bll tag = blm.a(MediaController.class);
        return tag;
    }

    public final ReflectedField getSeekListenerField() {
        return this.seekListenerField;
    }

    public final ReflectedField getPlayerField() {
        return this.playerField;
    }

    public final ReflectedMethod getStringForTimeMethod() {
        return this.stringForTimeMethod;
    }
}
