/*
 * Draws a centred, right-pointing triangle onto a copy of a thumbnail and wraps the result as a
 * BitmapDrawable. extent is in density-independent pixels and is scaled by the screen density.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Paints a play sign over a thumbnail; grey while the licence is pending. */
public final class PlaySignPainter {
    private final Context context;
    private final int extent;

    public PlaySignPainter(Context context, int extent) {
        this.context = context;
        this.extent = extent;
    }

    public Drawable decorate(Bitmap thumbnail, boolean pending) {
        // The mutable ARGB_8888 copy leaves the caller's bitmap unchanged, and is needed because a
        // Canvas can only draw on a mutable bitmap.
        final Bitmap bitmap = thumbnail.copy(Bitmap.Config.ARGB_8888, true);
        final float size = extent * context.getResources().getDisplayMetrics().density;
        // With a 200x100 bitmap, extent 24 and density 2, size is 48, so the sign spans x 76 to
        // 124 and y 26 to 74. A sign larger than the bitmap gets negative offsets and is clipped
        // at the edges.
        final float x = (bitmap.getWidth() - size) / 2, y = (bitmap.getHeight() - size) / 2;
        final Path path = new Path();
        path.moveTo(x, y);
        // The tip sits at mid-height on the right edge of the square; the left edge runs
        // vertically from y to y + size.
        path.lineTo(x + size, y + size / 2);
        path.lineTo(x, y + size);
        path.close();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(pending ? Color.GRAY : Color.WHITE);
        // Called after setColor, so it keeps the grey or white but makes it 192 of 255 opaque.
        paint.setAlpha(192);
        new Canvas(bitmap).drawPath(path, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
