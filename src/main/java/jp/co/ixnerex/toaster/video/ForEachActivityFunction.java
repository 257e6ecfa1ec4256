/*
 * Runs an ajp action on the Activity behind a view's context. apply wraps view.getContext() with
 * ContextCasts.of and narrows it with the Activity.class tag. It then passes an
 * ActivityActionFunction built from the argument to that result's a method and returns what a
 * returns, so the argument must be an ajp.
 */
package jp.co.ixnerex.toaster.video;

import android.app.Activity;
import android.view.View;

import unnamed.ajp;
import unnamed.amf;
import unnamed.bll;
import unnamed.blm;
import unnamed.bml;
import unnamed.ContextCast;
import unnamed.ContextCasts;

public final class ForEachActivityFunction extends bml implements amf
{
    public ForEachActivityFunction(View view)
    {
        this.view = view;
    }

    private final View view;

    @Override
    public final Object apply(Object action)
    {
        ContextCast viewContext = ContextCasts.of(view.getContext());
        bll tag = blm.a(Activity.class);
        return viewContext.a(tag).a(new ActivityActionFunction((ajp) action));
    }

    public static final long serialVersionUID = 0L;
}
