package jp.co.ixnerex.toaster.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import jp.co.ixnerex.toaster.download.provider.DownloadingService;
import jp.co.ixnerex.toaster.download.provider.LoadColumn;
import jp.co.ixnerex.toaster.download.provider.LoadsTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.Actions;
import unnamed.Columns;
import unnamed.DownloadManager;
import unnamed.DownloadManagers;
import unnamed.DownloadStatus;
import unnamed.MountTable;
import unnamed.Visibility;

/** The download jobs from their Android entries, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final byte[] body = new byte[300000];
  private HttpServer server;
  private volatile String lastRange;
  private File dir;

  @Before public void setUp() throws Exception {
    for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31);
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/video.mp4", new HttpHandler() {
      public void handle(HttpExchange x) throws java.io.IOException {
        String range = x.getRequestHeaders().getFirst("Range");
        lastRange = range;
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        x.getResponseHeaders().add("ETag", "\"v1\"");
        x.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
        OutputStream out = x.getResponseBody();
        out.write(body, from, body.length - from);
        out.close();
      }
    });
    server.createContext("/moved", new HttpHandler() {
      public void handle(HttpExchange x) throws java.io.IOException {
        x.getResponseHeaders().add("Location", "/video.mp4");
        x.sendResponseHeaders(302, -1);
        x.close();
      }
    });
    server.createContext("/busy", new HttpHandler() {
      public void handle(HttpExchange x) throws java.io.IOException {
        x.getResponseHeaders().add("Retry-After", "10");
        x.sendResponseHeaders(503, -1);
        x.close();
      }
    });
    server.start();
    dir = Files.createTempDirectory("dl").toFile();
    ShadowStatFs.registerStats(MountTable.getInstance().find(dir.getAbsolutePath()).getPath(), 1000000, 1000000, 1000000);
  }

  @After public void tearDown() throws Exception {
    awaitServiceThreads();
    server.stop(0);
  }

  /** The sync thread and workers of this test end before the next test (they hold row ids). */
  private static void awaitServiceThreads() throws InterruptedException {
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      if (t.getName().startsWith("DownloadWorker") || t.getName().equals("DownloadingService")) t.join(10000);
    }
  }

  private String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  private long enqueue(String path, File dest) {
    DownloadManager manager = DownloadManagers.get(app);
    return manager.enqueue(manager.newRequest(Uri.parse(url(path))).setDestination(Uri.fromFile(dest))
        .setDescription("test").setVisibility(Visibility.VISIBLE_NOTIFY_COMPLETED));
  }

  private ContentValues row(long id) {
    Cursor c = app.getContentResolver().query(Uri.withAppendedPath(LoadsTable.CONTENT_URI, "" + id), null, null, null, null);
    try {
      assertTrue(c.moveToFirst());
      ContentValues v = new ContentValues();
      android.database.DatabaseUtils.cursorRowToContentValues(c, v);
      return v;
    } finally {
      c.close();
    }
  }

  private ContentValues runService(long id, DownloadStatus until) throws Exception {
    ServiceController<DownloadingService> service = Robolectric.buildService(DownloadingService.class).create().startCommand(0, 1);
    ContentValues v = null;
    for (int i = 0; i < 200; i++) {
      v = row(id);
      if (v.getAsInteger(Columns.STATUS.toString()) == until.id()) break;
      Thread.sleep(50);
    }
    awaitServiceThreads();
    return row(id);
  }

  @Test public void provider_insertQueryUpdateDeleteAndType() {
    long id = enqueue("/video.mp4", new File(dir, "a.mp4"));
    ContentValues v = row(id);
    assertEquals(-1L, (long) v.getAsLong(Columns.TOTAL_SIZE_BYTES.toString()));
    assertTrue(v.containsKey(LoadColumn.SAVED_PATH.toString()));
    assertEquals("0", v.getAsString(LoadColumn.DELETED.toString()));
    Uri item = Uri.withAppendedPath(LoadsTable.CONTENT_URI, "" + id);
    assertEquals(LoadsTable.ITEM_MIME_TYPE, app.getContentResolver().getType(item));
    assertEquals(LoadsTable.DIR_MIME_TYPE, app.getContentResolver().getType(LoadsTable.CONTENT_URI));
    ContentValues title = new ContentValues();
    title.put(Columns.TITLE.toString(), "T");
    assertEquals(1, app.getContentResolver().update(item, title, null, null));
    assertEquals("T", row(id).getAsString(Columns.TITLE.toString()));
    assertEquals(1, DownloadManagers.get(app).remove(id));
    Cursor listed = DownloadManagers.get(app).query(DownloadManagers.get(app).newQuery());
    assertEquals(0, listed.getCount());
    listed.close();
    assertEquals(1, app.getContentResolver().delete(item, null, null));
  }

  @Test public void service_downloadsTheFileAndBroadcastsCompletion() throws Exception {
    File dest = new File(dir, "video.mp4");
    long id = enqueue("/video.mp4", dest);
    ContentValues v = runService(id, DownloadStatus.SUCCESSFUL);
    assertEquals(DownloadStatus.SUCCESSFUL.id(), (int) v.getAsInteger(Columns.STATUS.toString()));
    assertTrue(Arrays.equals(body, Files.readAllBytes(dest.toPath())));
    boolean broadcast = false;
    for (Intent i : shadowOf(app).getBroadcastIntents()) broadcast |= Actions.DOWNLOAD_COMPLETE.toString().equals(i.getAction());
    assertTrue(broadcast);
  }

  @Test public void service_resumesWithRangeAndEtag() throws Exception {
    File dest = new File(dir, "part.mp4");
    Files.write(dest.toPath(), Arrays.copyOf(body, 100000));
    ContentValues v = new ContentValues();
    v.put(Columns.URI.toString(), url("/video.mp4"));
    v.put(Columns.LOCAL_URI.toString(), Uri.fromFile(dest).toString());
    v.put(LoadColumn.SAVED_PATH.toString(), dest.getAbsolutePath());
    v.put(LoadColumn.ETAG.toString(), "\"v1\"");
    v.put(Columns.TOTAL_SIZE_BYTES.toString(), (long) body.length);
    v.put(Columns.BYTES_DOWNLOADED_SO_FAR.toString(), 100000L);
    v.put(Columns.STATUS.toString(), DownloadStatus.PAUSED.id());
    v.put(Columns.REASON.toString(), unnamed.PausedReason.WAITING_TO_RETRY.getCode());
    long id = Long.parseLong(app.getContentResolver().insert(LoadsTable.CONTENT_URI, v).getLastPathSegment());
    v = runService(id, DownloadStatus.SUCCESSFUL);
    assertEquals(DownloadStatus.SUCCESSFUL.id(), (int) v.getAsInteger(Columns.STATUS.toString()));
    assertEquals("bytes=100000-", lastRange);
    assertTrue(Arrays.equals(body, Files.readAllBytes(dest.toPath())));
  }

  @Test public void service_followsRedirects() throws Exception {
    File dest = new File(dir, "moved.mp4");
    ContentValues v = runService(enqueue("/moved", dest), DownloadStatus.SUCCESSFUL);
    assertEquals(DownloadStatus.SUCCESSFUL.id(), (int) v.getAsInteger(Columns.STATUS.toString()));
    assertTrue(Arrays.equals(body, Files.readAllBytes(dest.toPath())));
  }

  @Test public void service_pausesOn503WithRetryAfter() throws Exception {
    ContentValues v = runService(enqueue("/busy", new File(dir, "busy.mp4")), DownloadStatus.PAUSED);
    assertEquals(DownloadStatus.PAUSED.id(), (int) v.getAsInteger(Columns.STATUS.toString()));
    assertEquals(unnamed.PausedReason.WAITING_TO_RETRY.getCode(), (int) v.getAsInteger(Columns.REASON.toString()));
    int retry = v.getAsInteger(LoadColumn.RETRY_AFTER_X_REDIRECT_COUNT.toString());
    assertTrue(retry >= 30000 && retry < 60000);
  }

  @Test public void service_failsWithTheHttpStatus() throws Exception {
    File dest = new File(dir, "missing.mp4");
    ContentValues v = runService(enqueue("/missing", dest), DownloadStatus.FAILED);
    assertEquals(DownloadStatus.FAILED.id(), (int) v.getAsInteger(Columns.STATUS.toString()));
    assertEquals(404, (int) v.getAsInteger(Columns.REASON.toString()));
    assertTrue(!dest.exists());
    assertEquals(app.getString(jp.co.ixnerex.toaster.R.string.download_failed_http, 404),
        DownloadManagers.get(app).reasonText(DownloadStatus.FAILED, 404));
  }

  @Test public void service_startsQueuedDownloadsAfterEachOther() throws Exception {
    long first = enqueue("/video.mp4", new File(dir, "1.mp4"));
    long second = enqueue("/video.mp4", new File(dir, "2.mp4"));
    runService(first, DownloadStatus.SUCCESSFUL);
    for (int i = 0; i < 200 && row(second).getAsInteger(Columns.STATUS.toString()) != DownloadStatus.SUCCESSFUL.id(); i++) Thread.sleep(50);
    assertEquals(DownloadStatus.SUCCESSFUL.id(), (int) row(second).getAsInteger(Columns.STATUS.toString()));
    assertTrue(Arrays.equals(body, Files.readAllBytes(new File(dir, "2.mp4").toPath())));
  }

  @Test public void notifications_completionNoticeIsHiddenByTheReceiver() throws Exception {
    long id = enqueue("/video.mp4", new File(dir, "n.mp4"));
    runService(id, DownloadStatus.SUCCESSFUL);
    android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    android.app.Notification n = null;
    for (int i = 0; i < 100 && ((n = shadowOf(nm).getNotification((int) id)) == null || n.deleteIntent == null); i++) Thread.sleep(50);
    assertNotNull(n);
    assertEquals(app.getString(jp.co.ixnerex.toaster.R.string.notification_download_complete), n.tickerText.toString());
    Intent hide = shadowOf(n.deleteIntent).getSavedIntent();
    new jp.co.ixnerex.toaster.download.provider.DownloadingReceiver().onReceive(app, hide);
    assertEquals(Visibility.VISIBLE.value(), (int) row(id).getAsInteger(LoadColumn.VISIBILITY.toString()));
    for (int i = 0; i < 100 && shadowOf(nm).getNotification((int) id) != null; i++) Thread.sleep(50);
    assertEquals(null, shadowOf(nm).getNotification((int) id));
  }

  @Test public void sizeLimit_largeDownloadOnMobileAsksAndStartsNow() throws Exception {
    android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
        android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
    ContentValues v = new ContentValues();
    v.put(Columns.URI.toString(), url("/video.mp4"));
    v.put(Columns.LOCAL_URI.toString(), Uri.fromFile(new File(dir, "big.mp4")).toString());
    v.put(Columns.TOTAL_SIZE_BYTES.toString(), 60L * 1024 * 1024);
    long id = Long.parseLong(app.getContentResolver().insert(LoadsTable.CONTENT_URI, v).getLastPathSegment());
    runService(id, DownloadStatus.PAUSED);
    assertEquals(unnamed.PausedReason.QUEUED_FOR_WIFI.getCode(), (int) row(id).getAsInteger(Columns.REASON.toString()));
    Intent prompt = shadowOf(app).getNextStartedActivity();
    assertEquals(jp.co.ixnerex.toaster.download.provider.SizeLimitActivity.class.getName(), prompt.getComponent().getClassName());
    Robolectric.buildActivity(jp.co.ixnerex.toaster.download.provider.SizeLimitActivity.class, prompt).setup();
    android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(1, (int) row(id).getAsInteger(LoadColumn.BYPASS_RECOMMENDED_SIZE_LIMIT.toString()));
  }

  private ContentValues finishedRow(File file) throws Exception {
    Files.write(file.toPath(), body);
    ContentValues v = new ContentValues();
    v.put(Columns.URI.toString(), url("/video.mp4"));
    v.put(Columns.LOCAL_URI.toString(), Uri.fromFile(file).toString());
    v.put(Columns.STATUS.toString(), DownloadStatus.SUCCESSFUL.id());
    v.put(Columns.TOTAL_SIZE_BYTES.toString(), (long) body.length);
    v.put(Columns.BYTES_DOWNLOADED_SO_FAR.toString(), (long) body.length);
    return v;
  }

  @Test public void list_showsRowsOpensDetailsAndPausesAll() throws Exception {
    app.getContentResolver().insert(LoadsTable.CONTENT_URI, finishedRow(new File(dir, "done.mp4")));
    enqueue("/video.mp4", new File(dir, "queued.mp4"));
    android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
    android.support.v4.app.Fragment fragment = jp.co.ixnerex.toaster.download.activity.DownloadSection.MODULE$.apply();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    host.getSupportFragmentManager().executePendingTransactions();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    android.widget.ListView list = (android.widget.ListView) fragment.getView().findViewById(android.R.id.list);
    assertEquals(2, list.getAdapter().getCount());
    int done = -1;
    for (int i = 0; i < 2; i++) {
      android.view.View rowView = list.getAdapter().getView(i, null, list);
      if ("done.mp4".equals(((android.widget.TextView) rowView.findViewById(jp.co.ixnerex.toaster.R.id.download_title)).getText().toString())) done = i;
    }
    list.performItemClick(list.getAdapter().getView(done, null, list), done, list.getAdapter().getItemId(done));
    Intent details = shadowOf(host).getNextStartedActivity();
    assertEquals(jp.co.ixnerex.toaster.content.ContentActivity.class.getName(), details.getComponent().getClassName());
    assertTrue(details.getBooleanExtra("no_delete", false));
    fragment.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(jp.co.ixnerex.toaster.R.id.download_pause));
    assertTrue(unnamed.DownloadSettings.reader(app).stop());
  }

  @Test public void settings_screenWritesWhatThePolicyReads() {
    Intent intent = jp.co.ixnerex.toaster.download.activity.DownloadSettingActivity.createIntent(app);
    android.preference.PreferenceActivity settings = (android.preference.PreferenceActivity) Robolectric
        .buildActivity(jp.co.ixnerex.toaster.download.activity.DownloadSettingActivity.class, intent).setup().get();
    unnamed.DownloadPolicy policy = unnamed.DownloadSettings.reader(app);
    assertTrue(!policy.allowsParallelDownloads());
    ((android.preference.CheckBoxPreference) settings.findPreference("download.simultaneous")).setChecked(true);
    ((android.preference.CheckBoxPreference) settings.findPreference("download.net3g")).setChecked(false);
    assertTrue(policy.allowsParallelDownloads());
    assertTrue(!policy.allowsMobile());
  }

  /** A main screen: the controller the browser dispatches ENTER_DOWNLOAD to. */
  public static class Host extends android.support.v4.app.FragmentActivity implements jp.co.ixnerex.toaster.controller.Controller {
  }

  private Cursor awaitRows(Host host, int count) throws Exception {
    for (int i = 0; i < 200; i++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Cursor c = DownloadManagers.get(app).query(DownloadManagers.get(app).newQuery());
      if (c.getCount() >= count) return c;
      c.close();
      Thread.sleep(20);
    }
    return DownloadManagers.get(app).query(DownloadManagers.get(app).newQuery());
  }

  /** One mounted external storage, so it is the selected download storage. */
  private void mountStorage() {
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(app.getExternalFilesDirs(null)[0], android.os.Environment.MEDIA_MOUNTED);
  }

  private File storageDir() {
    return new File((String) new jp.co.ixnerex.toaster.model.PortalRepository(app).getSelectedPortals().c());
  }

  @Test public void enterDownload_fromTheBrowserEnqueuesTheUrl() throws Exception {
    mountStorage();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    new jp.co.ixnerex.toaster.controller.ControllerDispatcher(host).dispatch(jp.co.ixnerex.toaster.controller.ControllerEvent.ENTER_DOWNLOAD, url("/video.mp4"));
    Cursor c = awaitRows(host, 1);
    assertTrue(c.moveToFirst());
    assertEquals(url("/video.mp4"), c.getString(c.getColumnIndexOrThrow(Columns.URI.toString())));
    assertEquals(Uri.fromFile(new File(storageDir(), "video.mp4")).toString(), c.getString(c.getColumnIndexOrThrow(Columns.LOCAL_URI.toString())));
    c.close();
  }

  @Test public void fancyDownload_readsTheTargetFromTheQuery() throws Exception {
    mountStorage();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    String fancy = url(unnamed.FancyDownloadUri.MODULE$.path() + "?url=" + Uri.encode(url("/video.mp4")) + ";x=1");
    new jp.co.ixnerex.toaster.controller.ControllerDispatcher(host).dispatch(jp.co.ixnerex.toaster.controller.ControllerEvent.FANCY_DOWNLOAD, fancy);
    Cursor c = awaitRows(host, 1);
    assertTrue(c.moveToFirst());
    assertEquals(url("/video.mp4"), c.getString(c.getColumnIndexOrThrow(Columns.URI.toString())));
    c.close();
  }

  @Test public void enterDownload_existingFileIsOverwrittenAfterConfirmation() throws Exception {
    mountStorage();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    File existing = new File(storageDir(), "video.mp4");
    existing.getParentFile().mkdirs();
    Files.write(existing.toPath(), new byte[] { 1 });
    new jp.co.ixnerex.toaster.controller.ControllerDispatcher(host).dispatch(jp.co.ixnerex.toaster.controller.ControllerEvent.ENTER_DOWNLOAD, url("/video.mp4"));
    Intent request = null;
    for (int i = 0; i < 200 && request == null; i++) {
      shadowOf(android.os.Looper.getMainLooper()).idle();
      request = shadowOf(host).getNextStartedActivity();
      Thread.sleep(20);
    }
    assertEquals(jp.co.ixnerex.toaster.download.activity.OverwriteConfirmation.class.getName(), request.getComponent().getClassName());
    org.robolectric.android.controller.ActivityController<jp.co.ixnerex.toaster.download.activity.OverwriteConfirmation> confirm =
        Robolectric.buildActivity(jp.co.ixnerex.toaster.download.activity.OverwriteConfirmation.class, request).setup();
    ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(!existing.exists());
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(confirm.get()).getResultCode());
    shadowOf(host).receiveResult(request, android.app.Activity.RESULT_OK, null);
    Cursor c = awaitRows(host, 1);
    assertEquals(1, c.getCount());
    c.close();
  }
}
