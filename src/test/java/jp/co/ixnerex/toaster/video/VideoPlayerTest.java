/*
 * Plays a random 100000-byte temp file through VideoPlayerLauncher and VideoPlayerActivity. It
 * checks that the shadow VideoView receives a loopback HTTP URL serving that file by byte range,
 * along with the menu, orientation, scaling, pause and resume, controller layouts, seek thumbnails
 * and secure-window rules. Every test calls start() first: it writes the file, captures the launch
 * intent, builds the activity and waits for the URL. prepared() then calls the activity's
 * onPrepared listener by hand, so its prepared path runs without real decoding. Preferences set
 * with pref() take effect at start() or at the next showControls().
 */
package jp.co.ixnerex.toaster.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.Scalable;
import unnamed.ScaleOutside;

/** Plays a file as the content details and the download list do, through the loopback server. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
  /**
   * File content. start() fills it from Random seed 3, so every run writes the same bytes, and
   * range reads are compared against it.
   */
  private final byte[] data = new byte[100000];
  private ActivityController<VideoPlayerActivity> controller;
  private VideoPlayerActivity activity;
  private ShadowVideoView video;
  private Uri uri;

  /**
   * Writes under the key string resource into the default preferences. Any value that is not a
   * Boolean is cast to String, so other types throw. commit writes synchronously, so the activity
   * sees the value at once.
   */
  private void pref(int key, Object value) {
    android.content.SharedPreferences.Editor e =
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    String k = RuntimeEnvironment.getApplication().getString(key);
    if (value instanceof Boolean) e.putBoolean(k, (Boolean) value); else e.putString(k, (String) value);
    e.commit();
  }

  private void start() throws Exception {
    new Random(3).nextBytes(data);
    File f = File.createTempFile("video", ".mp4");
    try (FileOutputStream o = new FileOutputStream(f)) { o.write(data); }
    uri = Uri.fromFile(f);
    // The launcher must start an activity whose data is the file's Uri; that started intent is
    // then used to build the real activity.
    VideoPlayerLauncher.launch(RuntimeEnvironment.getApplication(), f);
    Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(uri, i.getData());
    controller = Robolectric.buildActivity(VideoPlayerActivity.class, i).setup();
    activity = controller.get();
    // The player view's view is assumed to be a VideoView; the cast fails otherwise.
    video = shadowOf((VideoView) activity.getPlayerView().getView());
    awaitUrl(null);
  }

  /**
   * Polls up to 300 times at 10 ms (about 3 seconds), idling the main looper each time so posted
   * work runs, until a URL is set that differs from old. It returns quietly on timeout, so callers
   * check the URL themselves.
   */
  private void awaitUrl(String old) throws Exception {
    for (int k = 0; k < 300 && (video.getVideoURIString() == null || video.getVideoURIString().equals(old)); k++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  private void prepared() {
    video.getOnPreparedListener().onPrepared(new MediaPlayer());
  }

  /**
   * Looks only inside the activity's content view.
   */
  private View find(int id) {
    return activity.findViewById(android.R.id.content).findViewById(id);
  }

  /**
   * Sends the Range header and fails unless the answer is 206, then reads the body until read
   * returns 0 or -1.
   */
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
    // Loopback host, any port, and a path of 16 lowercase hex characters.
    assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/[0-9a-f]{16}"));
    // Range 100-199 is inclusive, 100 bytes, which matches copyOfRange(100, 200) with its
    // exclusive end.
    assertArrayEquals(Arrays.copyOfRange(data, 100, 200), get(url, "bytes=100-199"));

    prepared();
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    assertTrue(activity.getCurrentController().isShowing());
    // With no secure preferences set, FLAG_SECURE is absent and bit 0x80 of SurfaceView's private
    // mSurfaceFlags, read by reflection, is set. The last test asserts the opposite pair.
    assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    Field flags = SurfaceView.class.getDeclaredField("mSurfaceFlags");
    flags.setAccessible(true);
    assertEquals(0x80, flags.getInt(activity.getPlayerView().getView()) & 0x80);

    // Locking here fixes portrait and shows the normal freeze toast; the last test shows the short
    // text once ten locks have been counted.
    assertTrue(shadowOf(activity).clickMenuItem(R.id.player_orientationLock));
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertEquals(activity.getString(R.string.playerToast_orientationFreeze), ShadowToast.getTextOfLatestToast());
    assertTrue(shadowOf(activity).clickMenuItem(R.id.scale_outside));
    // A separate menu is created and prepared to read the state after those clicks: the lock item
    // is hidden while locked and scale_outside is checked.
    Menu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    activity.onPrepareOptionsMenu(menu);
    assertFalse(menu.findItem(R.id.player_orientationLock).isVisible());
    assertTrue(menu.findItem(R.id.scale_outside).isChecked());
    assertEquals(ScaleOutside.MODULE$, ((Scalable) activity.getPlayerView()).scaleType());
    assertTrue(shadowOf(activity).clickMenuItem(R.id.player_orientationUnlock));
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    assertEquals(activity.getString(R.string.playerToast_orientationSensor), ShadowToast.getTextOfLatestToast());

    // Seeks to 4000 before pausing. On resume the player must wait for a new URL, restore position
    // 4000 and still report the file's Uri as played.
    activity.getPlayerView().seekTo(4000);
    controller.pause();
    assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    assertTrue(activity.playedUri().b());
    controller.resume();
    awaitUrl(url);
    assertNotEquals(url, video.getVideoURIString());
    assertEquals(4000, activity.getPlayerView().getCurrentPosition());
    assertEquals(uri, activity.playedUri().c());

    // The home item must finish the activity.
    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    assertTrue(activity.isFinishing());
  }

  /**
   * Default layout: HappyMediaController without the side play/pause. With alignLeft the side
   * controller sits at the left and its button pauses. With the system layout a KeyMediaController
   * is used, and BACK key-up on it finishes the activity.
   */
  @Test public void controller_followsTheLayoutPreference() throws Exception {
    start();
    prepared();
    assertTrue(activity.getCurrentController() instanceof HappyMediaController);
    assertNull(find(R.id.sidePlayPause));

    pref(R.string.preference_key_player_controllerLayout, activity.getString(R.string.prefPlayer_valueControllerLayout_alignLeft));
    pref(R.string.preference_key_player_thumbnail_while_seeking, false);
    activity.showControls();
    assertTrue(activity.getCurrentController() instanceof HappyMediaController);
    View side = find(R.id.sideController);
    // The mask keeps only the horizontal gravity bits, so vertical bits in the same value don't
    // affect the check.
    assertEquals(Gravity.LEFT, ((FrameLayout.LayoutParams) side.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
    find(R.id.sidePlayPause).performClick();
    assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

    pref(R.string.preference_key_player_controllerLayout, activity.getString(R.string.prefPlayer_valueControllerLayout_system));
    activity.showControls();
    MediaController key = activity.getCurrentController();
    assertTrue(key instanceof KeyMediaController);
    key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }

  /**
   * MediaController's seek bar runs 0 to 1000. With a duration of 100000 ms, progress 500 is 50000
   * ms, which is the frame added at 50000000 µs, and shows as 0:50. At progress 520 the text
   * follows to 0:52, but within the wait that follows the image still shows the first frame.
   */
  @Test public void seeking_showsThePositionTextAndThrottledFrames() throws Exception {
    start();
    Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
    ShadowMediaMetadataRetriever.addFrame(uri.toString(), 50000000L, frame);
    video.setDuration(100000);
    prepared();
    // MediaController's private seek bar, read by reflection to get its change listener.
    Field f = MediaController.class.getDeclaredField("mProgress");
    f.setAccessible(true);
    SeekBar bar = (SeekBar) f.get(activity.getCurrentController());
    SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
    l.onStartTrackingTouch(bar);
    View panel = find(R.id.thumbnailPanel);
    assertEquals(View.VISIBLE, panel.getVisibility());
    // Each progress change comes 300 ms after the previous event; the second change gets the same
    // gap and its frame is still not shown.
    Thread.sleep(300);
    l.onProgressChanged(bar, 500, true);
    ImageView image = (ImageView) find(R.id.thumbnailImage);
    // Waits up to about 2 seconds for the frame, idling the looper so a posted result can be
    // applied.
    for (int k = 0; k < 200 && image.getDrawable() == null; k++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.sameAs(frame));
    TextView text = (TextView) find(R.id.thumbnailText);
    // Accepts either 0:50 or 00:50.
    assertTrue(text.getText().toString().matches("0?0:50"));

    // A different 4x4 bitmap at 52 s, so the check below can tell whether it replaced the first
    // frame.
    ShadowMediaMetadataRetriever.addFrame(uri.toString(), 52000000L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    Thread.sleep(300);
    l.onProgressChanged(bar, 520, true);
    for (int k = 0; k < 30; k++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(text.getText().toString().matches("0?0:52"));
    assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(frame));
    l.onStopTrackingTouch(bar);
    assertEquals(View.GONE, panel.getVisibility());
  }

  /**
   * With secure_auto off and secure_window on, FLAG_SECURE is set and bit 0x80 of mSurfaceFlags is
   * clear. The lock count is preset to 9, so the next lock is the tenth and its toast uses the
   * short text.
   */
  @Test public void rules_securePrefsAndShortToastAfterTenLocks() throws Exception {
    pref(R.string.preference_key_player_secure_auto, false);
    pref(R.string.preference_key_player_secure_window, true);
    // Written before start() so the activity finds the count when it is created.
    RuntimeEnvironment.getApplication().getSharedPreferences("VideoPlayer", 0).edit()
        .putInt("Orientation.lock.count", 9).commit();
    start();
    assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    Field flags = SurfaceView.class.getDeclaredField("mSurfaceFlags");
    flags.setAccessible(true);
    assertEquals(0, flags.getInt(activity.getPlayerView().getView()) & 0x80);
    assertTrue(shadowOf(activity).clickMenuItem(R.id.player_orientationLock));
    assertEquals(activity.getString(R.string.playerToast_orientationFreeze_s), ShadowToast.getTextOfLatestToast());
  }
}
