/*
 * Click listener that opens the linkUrl of the given FileMetadata with an ACTION_VIEW intent
 * started from the owning ContentActivity. It keeps both references for as long as the listener
 * lives.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import unnamed.FileMetadata;

/** Opens the content's link in a browser. */
public final class LinkClickListener implements View.OnClickListener {
    private final ContentActivity activity;
    private final FileMetadata metadata;

    public LinkClickListener(ContentActivity activity, FileMetadata metadata) {
        this.activity = activity;
        this.metadata = metadata;
    }

    @Override
    public void onClick(View view) {
        // Uri.parse does not check the text, so whatever linkUrl holds becomes the intent's data
        // as it is.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(metadata.linkUrl)));
    }
}
