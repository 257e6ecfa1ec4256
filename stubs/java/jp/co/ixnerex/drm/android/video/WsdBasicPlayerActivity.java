// Stand-in for the DRM player library's basic player activity: a plain player on the platform
// VideoView that serves the content through the app's loopback HttpServer. It decrypts nothing.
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

public class WsdBasicPlayerActivity extends Activity implements MediaPlayer.OnPreparedListener {
	private PlayerView playerView;
	private HttpServer server;
	private boolean prepared;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlayerView view = prepareSecureSurface();
		setContentView(view.getView());
		view.setMediaController(createMediaController());
		if (getIntent().getData() != null) loadVideo(getIntent().getData());
	}

	public PlayerView getPlayerView() {
		if (this.playerView == null) this.playerView = new PlayerView.Default(this);
		return this.playerView;
	}

	public PlayerView prepareSecureSurface() {
		return getPlayerView();
	}

	public MediaController createMediaController() {
		return new PlayerMediaController(this);
	}

	public void loadVideo(final Uri uri) {
		stopServer();
		this.prepared = false;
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
					getPlayerView().setVideoURI(Uri.parse(server.getUrl()));
				}
			}.load();
		} catch (UnsupportedSchemeException e) {
			getPlayerView().setVideoURI(uri);
		} catch (java.net.URISyntaxException e) {
			getPlayerView().setVideoURI(uri);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		this.prepared = true;
		getPlayerView().start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.prepared) getPlayerView().start();
	}

	@Override
	protected void onPause() {
		super.onPause();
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
