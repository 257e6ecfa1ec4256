// Stand-in for the DRM player library's media controller: the platform MediaController.
package jp.co.ixnerex.drm.android.video.detail;

import android.content.Context;
import android.widget.MediaController;

public class PlayerMediaController extends MediaController {
	public PlayerMediaController(Context context) {
		super(context);
	}
}
