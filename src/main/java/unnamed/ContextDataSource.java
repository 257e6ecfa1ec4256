/*
 * lookup returns null for every source and config, and the context is accepted but not kept, so
 * callers must treat null as no licence.
 */
package unnamed;

import android.content.Context;

import jp.co.ixnerex.toaster.model.AppConfig;

/** Licence lookup; the maker's DRM library is not available, so no licence is ever found. */
final class ContextDataSource implements DataSource {
    ContextDataSource(Context context) {
    }

    @Override
    public ContentSetting lookup(ContentSource source, AppConfig config) {
        return null;
    }
}
