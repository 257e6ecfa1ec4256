/*
 * Interface for a view that can take explicit dimensions, expose an ala holder and set its own
 * measured size.
 */
package jp.co.ixnerex.toaster.video;

import unnamed.ala;

public interface MeasurableView
{
    public abstract void setDimensions(int width, int height);

    public abstract ala getHolder();

    public abstract void setMeasuredDim(int width, int height);
}
