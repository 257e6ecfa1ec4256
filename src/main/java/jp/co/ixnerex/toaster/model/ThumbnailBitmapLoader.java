/*
 * Produces bitmaps of one fixed size: the cached image at a URL scaled to that size, or a dark
 * gray placeholder when nothing is cached.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/** Thumbnails of a fixed size: loaded through BitmapLoader, or a plain default. */
public final class ThumbnailBitmapLoader {
    private final Context context;
    private final int width;
    private final int height;

    public ThumbnailBitmapLoader(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public Bitmap defaultBitmap() {
        // Each call allocates a new ARGB_8888 bitmap at 4 bytes per pixel, so 100x80 costs 32,000
        // bytes.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }

    /** @return the thumbnail at url fitted to the size, or the default one */
    public Bitmap load(String url) {
        // A null result from loadCachedBitmap selects the placeholder; otherwise the cached bitmap
        // is scaled to width by height.
        final Bitmap bitmap = BitmapLoader.loadCachedBitmap(context, url);
        return bitmap == null ? defaultBitmap() : BitmapLoader.scaleBitmap(bitmap, width, height);
    }
}
