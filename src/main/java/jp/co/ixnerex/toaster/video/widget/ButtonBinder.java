/*
 * Puts an image button into a reflected field and sets the button's click handler. apply takes an
 * amk pair. It writes the button into the field held by the pair's c() side, sets the pair's b()
 * side as the click listener, and returns the button. A null pair throws akx, and any throwable,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.view.View;
import android.widget.ImageButton;

import unnamed.akx;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.ReflectedField;

public final class ButtonBinder extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final ImageButton button;

    public ButtonBinder(ImageButton button) {
        super();
        this.button = button;
    }

    @Override
    public final Object apply(Object arg) {
        try {
            amk pair = (amk) arg;
            if (pair != null) {
                ReflectedField field = (ReflectedField) pair.c();
                // The field is written before the listener is set. If the reflective set fails,
                // the button keeps its old listener.
                field.field().set(field.owner.instance, this.button);
                View.OnClickListener listener = (View.OnClickListener) pair.b();
                this.button.setOnClickListener(listener);
                return this.button;
            }
            throw new akx(pair);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
