/*
 * Writes a computed size back to the view of a MeasureViewFunction. apply casts its argument to
 * amk and passes bnc.e of its b() and c() to setMeasuredDim as the width and height.
 */
package jp.co.ixnerex.toaster.video;

import unnamed.akx;
import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;

public final class UpdateMeasuredDimFunction extends bml implements amf
{
    public UpdateMeasuredDimFunction(MeasureViewFunction measureView)
    {
        if (measureView == null)
        {
            throw new NullPointerException();
        }
        else
        {
            this.measureView = measureView;
            return;
        }
    }

    private final MeasureViewFunction measureView;

    @Override
    public final Object apply(Object dim)
    {
        // A null argument is rejected with akx before any cast or view access.
        if (dim == null)
            throw new akx(dim);
        measureView.view().setMeasuredDim(bnc.e(((amk) dim).b()), bnc.e(((amk) dim).c()));
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
