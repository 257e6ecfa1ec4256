/*
 * Sets up the thumbnail ImageView on the details screen. It attaches the player click listener and
 * sizes the view to a 4:3 box. It then either shows a default bitmap with the play sign or starts
 * ThumbnailLoadTask. The size comes from a fixed-width resource string or from the screen's
 * smallest width in dp.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import unnamed.all;
import unnamed.amf;
import unnamed.atq;
import unnamed.avl;
import unnamed.avy;
import unnamed.IntOrdering;
import unnamed.bml;
import unnamed.bnb;
import unnamed.bnc;
import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.ThumbnailBitmapLoader;

public final class ThumbnailBinder extends bml implements amf {
    private final ContentDetailsBinder owner;
    
    public ThumbnailBinder(final ContentDetailsBinder _owner) {
        if (_owner == null) {
            throw new NullPointerException();
        }
        owner = _owner;
    }
    
    @Override
    public final Object apply(final Object o) {
        final ImageView view = (ImageView) o;
        // Tapping the thumbnail runs the subject's player listener.
        view.setOnClickListener(owner.details.startPlayer_onClick());
        
        // 固定幅の指定がなければ画面の短辺からサムネイルの大きさを決めます。
        final String fixedWidth =
                owner.details.context().getString(R.string.content_details_thumbnail_fixed_width);
        int unit;
        if (all.a(fixedWidth).t()) {
            // In this branch, the resource value divided by four is the unit, so the width comes
            // back to four units.
            unit = all.a(fixedWidth).P() / 4;
        } else {
            int smallestScreenWidthDp;
            // smallestScreenWidthDp exists from API level 13, HONEYCOMB_MR2. Older platforms
            // convert both screen pixel sides to dp with DensityConverter and reduce them to one
            // value with IntOrdering.
            if (Build.VERSION_CODES.HONEYCOMB_MR2 <= Build.VERSION.SDK_INT) {
                smallestScreenWidthDp =
                        owner.details.context().getResources().getConfiguration().smallestScreenWidthDp;
            } else {
                final DisplayMetrics displayMetrics = owner.details.context().getResources().getDisplayMetrics();
                smallestScreenWidthDp = bnc.e(((avy) ((avl) atq.MODULE$.a(all.a(new int[] { displayMetrics.widthPixels,
                        displayMetrics.heightPixels }))).b(new DensityConverter(displayMetrics), atq.MODULE$.c()))
                        .a(IntOrdering.MODULE$));
            }
            // Example: a 360 dp screen gives 320, then 320 * 9 / 10 = 288 and 288 / 4 = 72, so the
            // width is 288 and the height 216. Integer division truncates at each step.
            smallestScreenWidthDp -= 40;
            unit = smallestScreenWidthDp * 9 / 10 / 4;
        }
        
        final int width           = unit * 4;
        final int height          = unit * 3;
        final float density = owner.details.context().getResources().getDisplayMetrics().density;
        // Only the layout width is set, scaled by density: 288 at density 2.0 becomes 576 px.
        view.getLayoutParams().width = (int) (density * width);
        
        final Context context = owner.details.context();
        // The loader gets the unscaled width and height, not the pixel width used for the layout.
        final ThumbnailBitmapLoader loader = new ThumbnailBitmapLoader(context, width, height);
        final String playSignExtent =
                owner.details.context().getString(R.string.content_details_thumbnail_play_sign_extent);
        // The play sign's extent is read from a resource string through P().
        final PlaySignPainter playSign = new PlaySignPainter(
                owner.details.context(),
                all.a(playSignExtent).P());
        // With no thumbnail named in the metadata, the default bitmap is shown with the play sign and no
        // background load runs.
        if (owner.details.contentInfo().getMetadataOption().b(new ThumbnailRefExtractor()).b()) {
            view.setImageDrawable(playSign.decorate(loader.defaultBitmap(), owner.details.contentInfo().hasPendingItems()));
        } else {
            // The view, loader and play sign are handed to ThumbnailLoadTask, which runs on the
            // content info.
            new ThumbnailLoadTask(owner, view, loader, playSign).execute1(owner.details.contentInfo());
        }
        return bnb.a;
    }
}
