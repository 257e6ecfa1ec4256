package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;
import android.net.Uri;

import unnamed.amf;
import unnamed.bml;
import unnamed.ConfigLookup;
import unnamed.UserAgentBuilder;

/**
 * The argument must be a Uri. It is paired with the user agent built from the context into a
 * ThumbnailRequest.
 */
public final class MediaUriMapper extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final Context context;

    public MediaUriMapper(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final Object apply(Object v) {
        return new ThumbnailRequest((Uri) v, new UserAgentBuilder(this.context, ConfigLookup.find(this.context, "application_id").get()).getUserAgent());
    }
}
