// Stand-in for the DRM player library's player view: the members of the platform VideoView it uses.
package jp.co.ixnerex.drm.android.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;

public interface PlayerView {
	View getView();

	void setMediaController(MediaController controller);

	void setOnPreparedListener(MediaPlayer.OnPreparedListener listener);

	void setVideoURI(Uri uri);

	void start();

	void pause();

	int getCurrentPosition();

	void seekTo(int position);
}
