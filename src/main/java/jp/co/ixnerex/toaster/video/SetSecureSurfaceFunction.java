/*
 * A function object whose apply casts its argument to SurfaceView, calls setSecure(true) and
 * returns bnb.a; setSecure exists only from API 17.
 */
package jp.co.ixnerex.toaster.video;

import android.view.SurfaceView;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

public final class SetSecureSurfaceFunction extends bml implements amf
{
    @Override
    public final Object apply(Object surface)
    {
        ((SurfaceView) surface).setSecure(true);
        return bnb.a;
    }

    public SetSecureSurfaceFunction()
    {
    }

    public static final long serialVersionUID = 0L;
}
