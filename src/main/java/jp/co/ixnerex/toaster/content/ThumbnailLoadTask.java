/*
 * Background load for one content. The worker step records whether the content has pending items
 * and loads the bitmap from the metadata's thumbnailUrl. The result step puts that bitmap,
 * decorated with the play sign, into the view.
 */
package jp.co.ixnerex.toaster.content;

import android.graphics.Bitmap;
import android.widget.ImageView;

import jp.co.ixnerex.toaster.model.ThumbnailBitmapLoader;
import unnamed.SimpleAsyncTask;
import unnamed.FileMetadata;

/** Loads the thumbnail named by the metadata in the background and shows it with the play sign. */
public final class ThumbnailLoadTask extends SimpleAsyncTask {
    private final ContentDetailsBinder owner;
    private final ImageView view;
    private final ThumbnailBitmapLoader loader;
    private final PlaySignPainter painter;
    /**
     * Set in the background step and read in onPostExecute; it carries the pending flag from one
     * step to the other.
     */
    private boolean pending;

    public ThumbnailLoadTask(ContentDetailsBinder owner, ImageView view, ThumbnailBitmapLoader loader, PlaySignPainter painter) {
        this.owner = owner;
        this.view = view;
        this.loader = loader;
        this.painter = painter;
    }

    @Override
    public final Object doInBackground1(Object o) {
        final FileContent content = (FileContent) o;
        pending = content.hasPendingItems();
        // Requires the metadata to be present, since .get() is called without a check, and
        // requires it to be a FileMetadata for the cast.
        return loader.load(((FileMetadata) content.getMetadataOption().get()).thumbnailUrl);
    }

    @Override
    public final void onPostExecute(Object o) {
        // A pending content gets the grey sign and any other gets the white one.
        view.setImageDrawable(painter.decorate((Bitmap) o, pending));
    }
}
