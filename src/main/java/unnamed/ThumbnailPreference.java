/*
 * Decides whether thumbnails are shown while seeking by combining SDK support, a resource default
 * and, when the trait allows it, the user's preference.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.video.widget.ThumbnailLoader;

public final class ThumbnailPreference {
    private final Context context;

    public ThumbnailPreference(Context context) {
        this.context = context;
    }

    public boolean isThumbnailWhileSeekingEnabled() {
        boolean enabled = false;

        // Unsupported SDKs always yield false, whatever the resources or the preference say.
        if (ThumbnailLoader.isSupportedSdk()) {
            enabled = isEnabledByResource(
                    R.string.playerPref_thumbnailWhileSeeking_default);

            // The user's choice counts only when the selectable trait resource is on.
            if (isEnabledByResource(R.string.traits_player_thumbnail_while_seeking_selectable)) {
                // The resource default is also the result when the preference key is unset.
                enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                    context.getString(R.string.preference_key_player_thumbnail_while_seeking),
                    enabled);
            }
        }

        return enabled;
    }

    public boolean isEnabledByResource(int id) {
        return all.a(context.getString(id)).O();
    }
}
