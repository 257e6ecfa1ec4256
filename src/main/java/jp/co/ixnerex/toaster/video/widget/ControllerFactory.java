package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.widget.MediaController;

import jp.co.ixnerex.toaster.Ids;
import jp.co.ixnerex.toaster.Layouts;
import unnamed.ri;
import unnamed.rs;

/**
 * Singleton: the static initializer runs the private constructor, which sets MODULE$.
 */
public final class ControllerFactory {
    public static ControllerFactory MODULE$;

    static {
        new ControllerFactory();
    }

    private ControllerFactory() {
        MODULE$ = this;
    }

    public static ControllerHolder createHolder(MediaController mediaController) {
        return new ControllerHolder(Layouts.video_happy_controller_holder, Ids.mediaControllerFrame, mediaController);
    }

    /**
     * True when either check holds. ri is consulted only when the rs check is false.
     */
    public static boolean isCompatible(Context context) {
        if (!rs.a(context).a()) {
            if (!ri.a(context).b()) {
                return false;
            }
        }
        return true;
    }
}
