/*
 * Rescales a MeasurableView's measured size by a float factor. The entry points a and apply both
 * end in apply$mcVF$sp. That method asks ScaleCalculator.computeScale for a size based on the
 * view's current measured width and height. It chains the outcome through c with IsNotNullFunction
 * and f with UpdateMeasuredDimFunction, which writes the size back through setMeasuredDim.
 */
package jp.co.ixnerex.toaster.video;

import android.view.View;

import unnamed.amf;
import unnamed.bmq;
import unnamed.bnb;
import unnamed.bnc;

public final class MeasureViewFunction extends bmq implements amf
{
    public MeasureViewFunction(MeasurableView view)
    {
        if (view == null)
        {
            throw new NullPointerException();
        } else
        {
            this.view = view;
            return;
        }
    }

    private final MeasurableView view;

    public final MeasurableView view()
    {
        return view;
    }

    @Override
    public final void a(float scale)
    {
        apply$mcVF$sp(scale);
    }

    @Override
    public final void apply$mcVF$sp(float scale)
    {
        // The view must also be an android View, because the measured width and height are read
        // through that cast.
        ScaleCalculator.computeScale(view, scale, ((View) view).getMeasuredWidth(), ((View) view).getMeasuredHeight()).c(new IsNotNullFunction()).f(new UpdateMeasuredDimFunction(this));
    }

    @Override
    public final Object apply(Object scale)
    {
        apply$mcVF$sp(bnc.g(scale));
        return bnb.a;
    }

    public static final long serialVersionUID = 0L;
}
