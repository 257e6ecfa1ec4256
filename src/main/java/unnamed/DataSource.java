/*
 * Maps a content and app config to its ContentSetting; ContextDataSource returns null here.
 */
package unnamed;

import jp.co.ixnerex.toaster.model.AppConfig;

/** Looks up the DRM licence of a content. */
public interface DataSource {
    ContentSetting lookup(ContentSource source, AppConfig config);
}
