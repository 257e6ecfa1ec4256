// Stand-in for the DRM player library's basic player activity: a plain player on the platform
// VideoView that serves the content through the app's loopback HttpServer, opened on each resume.
// It decrypts nothing.
package jp.co.ixnerex.drm.android.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;

import java.net.URI;

import jp.co.ixnerex.drm.android.video.detail.PlayerMediaController;

import unnamed.ContentLoader;
import unnamed.HttpServer;
import unnamed.LoadResult;
import unnamed.UnsupportedSchemeException;

public abstract class WsdBasicPlayerActivity extends Activity implements MediaPlayer.OnPreparedListener {
	private HttpServer server;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlayerView view = prepareSecureSurface();
		setContentView(view.getView());
		view.setMediaController(createMediaController());
	}

	public abstract PlayerView getPlayerView();

	public PlayerView prepareSecureSurface() {
		return getPlayerView();
	}

	public MediaController createMediaController() {
		return new PlayerMediaController(this);
	}

	public void loadVideo(final Uri uri) {
		stopServer();
		getPlayerView().setOnPreparedListener(this);
		try {
			new ContentLoader(this, new URI(uri.toString())) {
				@Override
				protected void onLoaded(LoadResult result) {
					if (isFinishing()) return;
					if (result != null) {
						Toast.makeText(WsdBasicPlayerActivity.this, String.valueOf(result.error), Toast.LENGTH_LONG).show();
						return;
					}
					server = new HttpServer(source, null);
					server.start();
					play(Uri.parse(server.getUrl()));
				}
			}.load();
		} catch (UnsupportedSchemeException e) {
			play(uri);
		} catch (java.net.URISyntaxException e) {
			play(uri);
		}
	}

	private void play(Uri uri) {
		getPlayerView().setVideoURI(uri);
		getPlayerView().seekTo(this.position);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		getPlayerView().start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getIntent().getData() != null) loadVideo(getIntent().getData());
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.position = getPlayerView().getCurrentPosition();
		getPlayerView().pause();
	}

	@Override
	protected void onDestroy() {
		stopServer();
		super.onDestroy();
	}

	private void stopServer() {
		if (this.server != null) this.server.interrupt();
		this.server = null;
	}
}
