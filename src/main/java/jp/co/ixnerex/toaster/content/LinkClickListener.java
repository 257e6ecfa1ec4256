package jp.co.ixnerex.toaster.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.FileMetadata;

/** Opens the content's link in a browser. */
public final class LinkClickListener implements View.OnClickListener {
    private final ContentActivity activity;
    private final FileMetadata content;

    public LinkClickListener(ContentActivity activity, FileMetadata content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.linkUrl)));
    }
}
