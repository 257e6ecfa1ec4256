/*
 * Converts a pixel count to density-independent pixels using a DisplayMetrics density; both the
 * int entry point and the boxed entry point lead to apply$mcII$sp.
 */
package jp.co.ixnerex.toaster.content;

import android.util.DisplayMetrics;

import unnamed.amf;
import unnamed.bmn;
import unnamed.bnc;

public final class DensityConverter extends bmn implements amf {
    private final DisplayMetrics metrics;
    
    public DensityConverter(final DisplayMetrics _metrics) {
        metrics = _metrics;
    }
    
    @Override
    public final int a(final int value) {
        return apply$mcII$sp(value);
    }
    
    @Override
    public final Object apply(final Object o) {
        return apply$mcII$sp(bnc.e(o));
    }
    
    // ピクセル値をdp値に換算します。
    @Override
    public final int apply$mcII$sp(final int value) {
        // The cast truncates toward zero: 1080 px at density 3.0 gives 360, and 1000 px at 3.0
        // gives 333.
        return (int) (value / metrics.density);
    }
}
