/*
 * Computes a reduced view size from a scale factor and the screen density, and logs its inputs and
 * outcome through all and bdf messages. hypotenuse returns the diagonal length of a width and
 * height pair and is used both for the dpi pair and for the pixel size.
 */
package jp.co.ixnerex.toaster.video;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import unnamed.adf;
import unnamed.akz;
import unnamed.ala;
import unnamed.all;
import unnamed.amg;
import unnamed.aml;
import unnamed.bdf;

public abstract class ScaleCalculator
{
    private static final double hypotenuse(double x, double y)
    {
        return Math.sqrt(x * x + y * y);
    }

    // Shrinks the measured size so the view does not exceed the given physical diagonal
    public static final ala computeScale(MeasurableView view, float scale, int w, int h)
    {
        ala result;
        // A negative scale skips all work, including the logging, and yields akz.MODULE$.
        if (scale < 0.0F)
        {
            result = akz.MODULE$;
        } else
        {
            adf.a(view);
            Resources resources = ((View) view).getContext().getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            bdf message = all.a("DisplayMetrics: xdpi=%s, ydpi=%s");
            message.a(all.a((Object) new Object[]{Float.valueOf(metrics.xdpi), Float.valueOf(metrics.ydpi)}));
            // coef is the scale times the diagonal dpi, divided by the measured diagonal in
            // pixels. For example, with xdpi = ydpi = 300, scale 2 and 1200x1600, coef = 2 *
            // 424.26 / 2000 ≈ 0.424.
            double coef = scale * hypotenuse(metrics.xdpi, metrics.ydpi) / hypotenuse(w, h);
            int width;
            bdf message2;
            int height;
            // A coef of 1 or more leaves the size alone and yields akz.MODULE$. A zero measured
            // size with a positive scale makes coef infinite and lands here too.
            if (1D <= coef)
            {
                bdf message1 = all.a("onMeasure(): no change %sx%s");
                message1.a(all.a((Object) new Object[]{w, h}));
                result = akz.MODULE$;
            } else
            {
                // The casts truncate, so with coef 0.4243 a 1200x1600 view becomes 509x678, and a
                // scale of 0 gives 0x0.
                width = (int) ((double) w * coef);
                height = (int) ((double) h * coef);
                message2 = all.a("onMeasure(): setting dimension %sx%s <- %sx%s");
                message2.a(all.a((Object) new Object[]{width, height, w, h}));
                result = new amg(new aml(width, height));
            }
        }
        return result;
    }
}
