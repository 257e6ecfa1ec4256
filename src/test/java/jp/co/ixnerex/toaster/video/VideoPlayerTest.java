package jp.co.ixnerex.toaster.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.VideoPlayerLauncher;
import jp.co.ixnerex.toaster.video.widget.HappyMediaController;
import jp.co.ixnerex.toaster.video.widget.KeyMediaController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Plays a file as the content details and the download list do, through the loopback server. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
  private final byte[] data = new byte[100000];
  private ActivityController<VideoPlayerActivity> controller;
  private VideoPlayerActivity activity;
  private ShadowVideoView video;
  private Uri uri;

  private void start() throws Exception {
    new Random(3).nextBytes(data);
    File f = File.createTempFile("video", ".mp4");
    try (FileOutputStream o = new FileOutputStream(f)) { o.write(data); }
    uri = Uri.fromFile(f);
    VideoPlayerLauncher.launch(RuntimeEnvironment.getApplication(), f);
    Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(uri, i.getData());
    controller = Robolectric.buildActivity(VideoPlayerActivity.class, i).setup();
    activity = controller.get();
    video = shadowOf((VideoView) activity.getPlayerView().getView());
    for (int k = 0; k < 200 && video.getVideoURIString() == null; k++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  private static byte[] get(String url, String range) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestProperty("Range", range);
    assertEquals(206, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] b = new byte[8192];
    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    return out.toByteArray();
  }

  @Test public void play_servesTheFileOverLoopback() throws Exception {
    start();
    String url = video.getVideoURIString();
    assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/[0-9a-f]{16}"));
    assertArrayEquals(Arrays.copyOfRange(data, 100, 200), get(url, "bytes=100-199"));

    activity.onPrepared(new MediaPlayer());
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    assertNotNull(activity.getMediaController2());

    assertTrue(shadowOf(activity).clickMenuItem(R.id.player_orientationLock));
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertEquals(activity.getString(R.string.playerToast_orientationFreeze), ShadowToast.getTextOfLatestToast());
    assertTrue(shadowOf(activity).clickMenuItem(R.id.player_orientationUnlock));
    assertEquals(activity.getString(R.string.playerToast_orientationSensor), ShadowToast.getTextOfLatestToast());

    controller.pause();
    assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    controller.resume();
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    assertTrue(activity.isFinishing());
  }

  @Test public void controller_followsTheLayoutPreference() throws Exception {
    start();
    MediaController happy = activity.createMediaController();
    assertTrue(happy instanceof HappyMediaController);
    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
    happy.setAnchorView(content);
    ImageButton side = (ImageButton) content.findViewById(R.id.sidePlayPause);
    assertNotNull(side);

    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean(activity.getString(R.string.preference_key_player_thumbnail_while_seeking), false).commit();
    MediaController key = activity.createMediaController();
    assertTrue(key instanceof KeyMediaController);
    key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }

  @Test public void seeking_showsThePositionTextAndAFrame() throws Exception {
    start();
    Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
    ShadowMediaMetadataRetriever.addFrame(uri.toString(), 50000000L, frame);
    MediaController happy = activity.createMediaController();
    happy.setMediaPlayer((VideoView) activity.getPlayerView().getView());
    video.setDuration(100000);
    ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
    happy.setAnchorView(content);
    Field f = MediaController.class.getDeclaredField("mProgress");
    f.setAccessible(true);
    SeekBar bar = (SeekBar) f.get(happy);
    SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
    l.onStartTrackingTouch(bar);
    View panel = content.findViewById(R.id.thumbnailPanel);
    assertEquals(View.VISIBLE, panel.getVisibility());
    Thread.sleep(300);
    l.onProgressChanged(bar, 500, true);
    ImageView image = (ImageView) content.findViewById(R.id.thumbnailImage);
    for (int k = 0; k < 200 && image.getDrawable() == null; k++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.sameAs(frame));
    assertTrue(((TextView) content.findViewById(R.id.thumbnailText)).getText().toString().matches("0?0:50"));
    l.onStopTrackingTouch(bar);
    assertEquals(View.GONE, panel.getVisibility());
  }
}
