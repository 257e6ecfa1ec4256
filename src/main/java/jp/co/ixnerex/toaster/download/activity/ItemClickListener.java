package jp.co.ixnerex.toaster.download.activity;

import android.view.View;

import unnamed.akx;
import unnamed.all;
import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * Looks up a clicked row's download by id, then hands it to FileResolveFunction to play its file.
 */
public final class ItemClickListener extends bml implements amf {
    private final CursorAdapterFunction owner;

    public ItemClickListener(CursorAdapterFunction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object apply(Object v1) {
        View view = (View)v1;
        DownloadListPresenter presenter = owner.getOwner();
        Object tag = view.getTag();
        // The clicked view carries the download id as its tag.
        if (tag instanceof Long) {
            presenter.loadDownloads(
                all.a((Long)tag), new FileResolveFunction(presenter)
            );
        } else {
            // Any other tag, null included, fails with MatchError instead of being ignored.
            throw new akx(tag);
        }

        return bnb.a;
    }
}
