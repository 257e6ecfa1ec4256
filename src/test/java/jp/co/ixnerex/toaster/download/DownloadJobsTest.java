package jp.co.ixnerex.toaster.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.content.ContentActivity;
import jp.co.ixnerex.toaster.controller.Controller;
import jp.co.ixnerex.toaster.controller.ControllerDispatcher;
import jp.co.ixnerex.toaster.controller.ControllerEvent;
import jp.co.ixnerex.toaster.download.activity.DownloadSection;
import jp.co.ixnerex.toaster.download.activity.DownloadSettingActivity;
import jp.co.ixnerex.toaster.download.activity.OverwriteConfirmation;
import jp.co.ixnerex.toaster.download.provider.DownloadControl;
import jp.co.ixnerex.toaster.download.provider.DownloadingReceiver;
import jp.co.ixnerex.toaster.download.provider.DownloadingService;
import jp.co.ixnerex.toaster.download.provider.LoadColumn;
import jp.co.ixnerex.toaster.download.provider.LoadsTable;
import jp.co.ixnerex.toaster.download.provider.SizeLimitActivity;
import jp.co.ixnerex.toaster.misc.StorageSelection;
import jp.co.ixnerex.toaster.model.PortalRepository;
import jp.co.ixnerex.toaster.navigation.SectionHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.Actions;
import unnamed.Columns;
import unnamed.DownloadManager;
import unnamed.DownloadManagers;
import unnamed.DownloadPolicy;
import unnamed.DownloadSettings;
import unnamed.DownloadStatus;
import unnamed.FailureReason;
import unnamed.FancyDownloadUri;
import unnamed.MountTable;
import unnamed.PausedReason;
import unnamed.Visibility;

/** The download jobs from their Android entries, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Filled so that byte i is the low 8 bits of i*31, for example byte 9 is 279 & 0xFF = 23, so a
   * resume written at the wrong offset makes the whole-file comparison fail.
   */
  private final byte[] body = new byte[300000];
  /**
   * Each /video.mp4 request adds its Range header, or "null" without one; a CopyOnWriteArrayList
   * because server threads add while the test thread reads.
   */
  private final List<String> ranges = new CopyOnWriteArrayList<String>();
  private HttpServer server;
  private File dir;

  /** A main screen: the controller the browser dispatches ENTER_DOWNLOAD to. */
  public static class Host extends FragmentActivity implements Controller {
  }

  @Before public void setUp() throws Exception {
    for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31);
    // Port 0 lets the system pick a free port; url() reads the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/video.mp4", x -> {
      String range = x.getRequestHeaders().getFirst("Range");
      ranges.add(String.valueOf(range));
      // Stripping every non-digit turns an open-ended range such as "bytes=100000-" into 100000.
      int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
      x.getResponseHeaders().add("ETag", "\"v1\"");
      // A ranged reply is 206 with the rest of the body, for example 300000 - 100000 = 200000
      // bytes; the ETag is always "v1", so a row holding "\"v1\"" matches.
      x.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
      x.getResponseBody().write(body, from, body.length - from);
      x.close();
    });
    // Any other path, such as /missing, has no context and the server answers it with 404.
    server.createContext("/moved", reply(302, "Location", "/video.mp4"));
    server.createContext("/busy", reply(503, "Retry-After", "10"));
    server.start();
    dir = Files.createTempDirectory("dl").toFile();
    ShadowStatFs.registerStats(MountTable.getInstance().find(dir.getAbsolutePath()).getPath(), 1000000, 1000000, 1000000);
  }

  /**
   * A length of -1 sends the status and one header with no body.
   */
  private static HttpHandler reply(int code, String header, String value) {
    return x -> {
      x.getResponseHeaders().add(header, value);
      x.sendResponseHeaders(code, -1);
      x.close();
    };
  }

  @After public void tearDown() throws Exception {
    // Service threads may still be writing rows or talking to the server, so they are joined
    // before the server stops.
    joinServiceThreads();
    server.stop(0);
  }

  /** Until no sync or worker thread is left: a sync thread may start a worker after the first look. */
  private static void joinServiceThreads() throws InterruptedException {
    // Up to 10 rounds; each joins every live DownloadWorker* or DownloadingService thread for up
    // to 10 s, and the loop ends after a round that finds none, since finished threads drop out of
    // getAllStackTraces.
    boolean joined = true;
    for (int round = 0; joined && round < 10; round++) {
      joined = false;
      for (Thread t : Thread.getAllStackTraces().keySet()) {
        if (t.getName().startsWith("DownloadWorker") || t.getName().equals("DownloadingService")) {
          t.join(10000);
          joined = true;
        }
      }
    }
  }

  private String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  /**
   * Goes through the public manager API, so the row gets the manager's defaults; returns the new
   * row id.
   */
  private long enqueue(String path, File dest) {
    DownloadManager manager = DownloadManagers.get(app);
    return manager.enqueue(manager.newRequest(Uri.parse(url(path))).setDestination(Uri.fromFile(dest))
        .setDescription("test").setVisibility(Visibility.VISIBLE_NOTIFY_COMPLETED));
  }

  /**
   * Writes the row straight into the provider, so tests can set internal columns that the
   * manager's requests do not expose; the id comes from the returned URI's last segment.
   */
  private long insert(ContentValues v) {
    return Long.parseLong(app.getContentResolver().insert(LoadsTable.CONTENT_URI, v).getLastPathSegment());
  }

  /**
   * Reads the raw provider row; an id with no row gives an empty ContentValues instead of
   * throwing.
   */
  private ContentValues row(long id) {
    Cursor c = app.getContentResolver().query(Uri.withAppendedPath(LoadsTable.CONTENT_URI, "" + id), null, null, null, null);
    ContentValues v = new ContentValues();
    if (c.moveToFirst()) DatabaseUtils.cursorRowToContentValues(c, v);
    c.close();
    return v;
  }

  private int status(long id) {
    Integer s = row(id).getAsInteger(Columns.STATUS.toString());
    // -1 stands for a missing row or an empty status.
    return s == null ? -1 : s;
  }

  private interface Check { boolean done() throws Exception; }

  /**
   * Up to 300 rounds of 30 ms, about 9 s, idling the main looper each round; unlike an assert it
   * just returns on timeout, so callers check the result afterwards.
   */
  private static void await(Check check) throws Exception {
    for (int i = 0; i < 300 && !check.done(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(30);
    }
  }

  /** Starts the service and waits until each row has its status. */
  private void runService(long[] ids, DownloadStatus... until) throws Exception {
    // until[i] is the status awaited for ids[i], so both must have the same length; the service is
    // destroyed only after its threads are joined, so it cannot stop in the middle of a transfer.
    ServiceController<DownloadingService> service = Robolectric.buildService(DownloadingService.class).create().startCommand(0, 1);
    await(() -> {
      for (int i = 0; i < ids.length; i++) if (status(ids[i]) != until[i].id()) return false;
      return true;
    });
    joinServiceThreads();
    service.destroy();
  }

  private Cursor rows() {
    // The manager's default query, which no longer lists a row once remove() has been called on
    // it.
    return DownloadManagers.get(app).query(DownloadManagers.get(app).newQuery());
  }

  /** The first listed download, once the starter has enqueued it. */
  private ContentValues firstRow() throws Exception {
    ContentValues v = new ContentValues();
    // Polls until the query lists a row, since the browser starters enqueue after the test's last
    // step returns.
    await(() -> {
      Cursor c = rows();
      if (c.moveToFirst()) DatabaseUtils.cursorRowToContentValues(c, v);
      c.close();
      return v.size() > 0;
    });
    return v;
  }

  private void mountStorage() {
    // Both the default external storage and the app-specific directory are marked mounted, as the
    // download paths use both.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowEnvironment.setExternalStorageState(app.getExternalFilesDirs(null)[0], Environment.MEDIA_MOUNTED);
  }

  private String alertText() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  private Intent started(Host host) throws Exception {
    // A one-slot array, because the lambda cannot assign a local variable; the wait ends at the
    // first activity the host starts.
    Intent[] request = new Intent[1];
    await(() -> (request[0] = shadowOf(host).getNextStartedActivity()) != null);
    return request[0];
  }

  /** Two storages: the user picks one; the file exists there: the user confirms; then it is enqueued. */
  @Test public void browserDownload_asksForStorageAndOverwriteThenEnqueues() throws Exception {
    mountStorage();
    File second = Files.createTempDirectory("sd").toFile();
    // The second storage is registered through the preferences that hold the SD card mount count
    // and paths.
    DownloadSettings.preferences(app).edit().putInt("sdcard.mounts.count", 1).putString("sdcard.mounts.0", second.getPath()).commit();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    new ControllerDispatcher(host).dispatch(ControllerEvent.ENTER_DOWNLOAD, url("/video.mp4"));
    Intent pick = started(host);
    StorageSelection selection = Robolectric.buildActivity(StorageSelection.class, pick).setup().get();
    // The picker's list is the first child of its content view; the other storage has no download
    // folder, so only one row is listed.
    ListView storages = (ListView) ((ViewGroup) selection.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("only storages with a download folder", 1, storages.getCount());
    storages.performItemClick(null, 0, 0);
    // Created after the pick and before its result returns, at the folder that getDownloadPath
    // yields for the picked storage, so the next step finds an existing file and asks to overwrite
    // it.
    File existing = new File((String) new PortalRepository(app).getDownloadPath().c(), "video.mp4");
    existing.getParentFile().mkdirs();
    Files.write(existing.toPath(), new byte[] { 1 });
    shadowOf(host).receiveResult(pick, shadowOf(selection).getResultCode(), null);
    Intent overwrite = started(host);
    OverwriteConfirmation confirm = Robolectric.buildActivity(OverwriteConfirmation.class, overwrite).setup().get();
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(!existing.exists());
    shadowOf(host).receiveResult(overwrite, shadowOf(confirm).getResultCode(), null);
    ContentValues v = firstRow();
    assertEquals(url("/video.mp4"), v.getAsString(Columns.URI.toString()));
    assertEquals(Uri.fromFile(existing).toString(), v.getAsString(Columns.LOCAL_URI.toString()));
  }

  @Test public void browserDownload_reportsNoStorageThenNoNetwork() throws Exception {
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    new ControllerDispatcher(host).dispatch(ControllerEvent.ENTER_DOWNLOAD, url("/video.mp4"));
    // Without any mounted storage, the check for storage comes first and shows its alert; the
    // empty string fills the message's format argument.
    assertEquals(app.getString(R.string.error_dls_no_storage, ""), alertText());
    mountStorage();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network stands for no connection, so the second dispatch stops at the network
    // check.
    shadowOf(cm).setActiveNetworkInfo(null);
    new ControllerDispatcher(host).dispatch(ControllerEvent.ENTER_DOWNLOAD, url("/video.mp4"));
    assertEquals(app.getString(R.string.error_no_network_connection, ""), alertText());
  }

  @Test public void fancyDownload_readsTheTargetFromTheQuery() throws Exception {
    mountStorage();
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    // The target URL is percent-encoded in the url parameter and followed by ";x=1"; the row's URI
    // being the bare video URL shows the value ends at the semicolon.
    String fancy = url(FancyDownloadUri.MODULE$.path() + "?url=" + Uri.encode(url("/video.mp4")) + ";x=1");
    new ControllerDispatcher(host).dispatch(ControllerEvent.FANCY_DOWNLOAD, fancy);
    assertEquals(url("/video.mp4"), firstRow().getAsString(Columns.URI.toString()));
  }

  @Test public void provider_insertQueryUpdateDeleteAndType() {
    long id = enqueue("/video.mp4", new File(dir, "a.mp4"));
    ContentValues v = row(id);
    // A new row does not know its size yet, so the total is -1, and the internal SAVED_PATH column
    // is returned next to the public ones.
    assertEquals(-1L, (long) v.getAsLong(Columns.TOTAL_SIZE_BYTES.toString()));
    assertTrue(v.containsKey(LoadColumn.SAVED_PATH.toString()));
    Uri item = Uri.withAppendedPath(LoadsTable.CONTENT_URI, "" + id);
    assertEquals(LoadsTable.ITEM_MIME_TYPE, app.getContentResolver().getType(item));
    assertEquals(LoadsTable.DIR_MIME_TYPE, app.getContentResolver().getType(LoadsTable.CONTENT_URI));
    ContentValues title = new ContentValues();
    title.put(Columns.TITLE.toString(), "T");
    assertEquals(1, app.getContentResolver().update(item, title, null, null));
    assertEquals("T", row(id).getAsString(Columns.TITLE.toString()));
    // remove() hides the row from the manager's query, yet the provider still holds one row to
    // delete afterwards.
    assertEquals(1, DownloadManagers.get(app).remove(id));
    Cursor listed = rows();
    assertEquals(0, listed.getCount());
    listed.close();
    assertEquals(1, app.getContentResolver().delete(item, null, null));
  }

  /** The control column takes its named values: a running row downloads, a paused one waits. */
  @Test public void provider_controlRunsOrHoldsTheRow() throws Exception {
    File run = new File(dir, "run.mp4"), held = new File(dir, "held.mp4");
    // Both rows start without a status; only the CONTROL value tells them apart.
    long[] ids = { insert(controlled(run, DownloadControl.CONTROL_RUN)), insert(controlled(held, DownloadControl.CONTROL_PAUSED)) };
    runService(ids, DownloadStatus.SUCCESSFUL, DownloadStatus.PENDING);
    assertEquals(DownloadStatus.SUCCESSFUL.id(), status(ids[0]));
    assertEquals(DownloadStatus.PENDING.id(), status(ids[1]));
    // The held row never opens its target file.
    assertTrue(!held.exists());
  }

  private ContentValues controlled(File file, int control) {
    ContentValues v = new ContentValues();
    v.put(Columns.URI.toString(), url("/video.mp4"));
    v.put(Columns.LOCAL_URI.toString(), Uri.fromFile(file).toString());
    v.put(LoadColumn.CONTROL.toString(), control);
    return v;
  }

  /** The back key on the size prompt keeps the row and ends the prompt when nothing else waits. */
  @Test public void sizeLimit_backKeyEndsThePrompt() {
    long id = enqueue("/video.mp4", new File(dir, "big.mp4"));
    // A view intent on the row's item URI with isWifiRequired true opens the size prompt for that
    // row.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(LoadsTable.CONTENT_URI, "" + id)).putExtra("isWifiRequired", true);
    SizeLimitActivity prompt = Robolectric.buildActivity(SizeLimitActivity.class, intent).setup().get();
    // Cancelling the dialog acts as the back key: the prompt finishes and the row is still there.
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(prompt.isFinishing());
    assertEquals(id, (long) row(id).getAsLong(Columns.ID.toString()));
  }

  /**
   * Writes the first 100000 bytes of the body and builds a row as an interrupted transfer leaves
   * it: paused, waiting to retry, with total size, saved path and the given ETag, or null for
   * none.
   */
  private ContentValues partial(File file, String etag) throws Exception {
    Files.write(file.toPath(), Arrays.copyOf(body, 100000));
    ContentValues v = new ContentValues();
    v.put(Columns.URI.toString(), url("/video.mp4"));
    v.put(Columns.LOCAL_URI.toString(), Uri.fromFile(file).toString());
    v.put(LoadColumn.SAVED_PATH.toString(), file.getAbsolutePath());
    v.put(LoadColumn.ETAG.toString(), etag);
    v.put(Columns.TOTAL_SIZE_BYTES.toString(), (long) body.length);
    v.put(Columns.STATUS.toString(), DownloadStatus.PAUSED.id());
    v.put(Columns.REASON.toString(), PausedReason.WAITING_TO_RETRY.getCode());
    return v;
  }

  /** One at a time: resume (Range, needs an ETag), redirect, 503 Retry-After, HTTP failure. */
  @Test public void service_transferRulesRunQueuedDownloadsInTurn() throws Exception {
    File resumed = new File(dir, "part.mp4"), noEtag = new File(dir, "noetag.mp4");
    File moved = new File(dir, "moved.mp4"), missing = new File(dir, "missing.mp4");
    // Five rows, all expected to reach their final state within one service run.
    long[] ids = { insert(partial(resumed, "\"v1\"")), insert(partial(noEtag, null)), enqueue("/moved", moved),
        enqueue("/busy", new File(dir, "busy.mp4")), enqueue("/missing", missing) };
    runService(ids, DownloadStatus.SUCCESSFUL, DownloadStatus.FAILED, DownloadStatus.SUCCESSFUL,
        DownloadStatus.PAUSED, DownloadStatus.FAILED);
    assertEquals(DownloadStatus.SUCCESSFUL.id(), status(ids[0]));
    // The partial file with a matching ETag resumes with a range from byte 100000 and ends equal
    // to the full body.
    assertTrue(ranges.contains("bytes=100000-"));
    assertTrue(Arrays.equals(body, Files.readAllBytes(resumed.toPath())));
    // Without an ETag the service cannot resume, fails the row and removes its partial file.
    assertEquals(FailureReason.CANNOT_RESUME.getCode(), (int) row(ids[1]).getAsInteger(Columns.REASON.toString()));
    assertTrue(!noEtag.exists());
    // /moved is followed through the 302 to /video.mp4, so the whole body arrives in moved.mp4.
    assertTrue(Arrays.equals(body, Files.readAllBytes(moved.toPath())));
    ContentValues busy = row(ids[3]);
    assertEquals(PausedReason.WAITING_TO_RETRY.getCode(), (int) busy.getAsInteger(Columns.REASON.toString()));
    int retry = busy.getAsInteger(LoadColumn.RETRY_AFTER_X_REDIRECT_COUNT.toString());
    // The server asked for 10 s, but the stored delay must lie in [30000, 60000) ms.
    assertTrue(retry >= 30000 && retry < 60000);
    assertEquals(404, (int) row(ids[4]).getAsInteger(Columns.REASON.toString()));
    assertTrue(!missing.exists());
    // The 404 status is stored as the failure reason, and reasonText formats it into the HTTP
    // failure text.
    assertEquals(app.getString(R.string.download_failed_http, 404), DownloadManagers.get(app).reasonText(DownloadStatus.FAILED, 404));
  }

  private Notification notice(long id) throws Exception {
    // The notice id is the row id cast to int; the wait also requires a deleteIntent, so the
    // notice is complete before it is read.
    await(() -> notices().getNotification((int) id) != null && notices().getNotification((int) id).deleteIntent != null);
    return notices().getNotification((int) id);
  }

  private org.robolectric.shadows.ShadowNotificationManager notices() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  @Test public void service_downloadsTheFileAndItsNoticesOpenListAndHide() throws Exception {
    File dest = new File(dir, "video.mp4");
    long ok = enqueue("/video.mp4", dest), failed = enqueue("/missing", new File(dir, "m.mp4"));
    runService(new long[] { ok, failed }, DownloadStatus.SUCCESSFUL, DownloadStatus.FAILED);
    assertTrue(Arrays.equals(body, Files.readAllBytes(dest.toPath())));
    boolean broadcast = false;
    // The completion broadcast must appear among everything sent to the application.
    for (Intent i : shadowOf(app).getBroadcastIntents()) broadcast |= Actions.DOWNLOAD_COMPLETE.toString().equals(i.getAction());
    assertTrue(broadcast);
    Notification done = notice(ok), error = notice(failed);
    assertEquals(app.getString(R.string.notification_download_complete), done.tickerText.toString());
    assertEquals(app.getString(R.string.notification_download_failed), error.tickerText.toString());
    // Replaying the delete intent through the receiver, as a swipe-away would, sets the row to
    // plain VISIBLE and clears the notice.
    new DownloadingReceiver().onReceive(app, shadowOf(done.deleteIntent).getSavedIntent());
    assertEquals(Visibility.VISIBLE.value(), (int) row(ok).getAsInteger(LoadColumn.VISIBILITY.toString()));
    await(() -> notices().getNotification((int) ok) == null);
    assertEquals(null, notices().getNotification((int) ok));
    // The success notice opens the content details, while the failure notice opens a screen with
    // the DOWNLOAD section extra.
    new DownloadingReceiver().onReceive(app, shadowOf(done.contentIntent).getSavedIntent());
    assertEquals(ContentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    new DownloadingReceiver().onReceive(app, shadowOf(error.contentIntent).getSavedIntent());
    assertEquals("DOWNLOAD", shadowOf(app).getNextStartedActivity().getStringExtra(SectionHost.EXTRA_SECTION));
  }

  @Test public void list_showsRowsOpensDetailsAndPausesAll() throws Exception {
    File done = new File(dir, "done.mp4");
    Files.write(done.toPath(), body);
    ContentValues v = new ContentValues();
    v.put(Columns.URI.toString(), url("/video.mp4"));
    v.put(Columns.LOCAL_URI.toString(), Uri.fromFile(done).toString());
    v.put(Columns.STATUS.toString(), DownloadStatus.SUCCESSFUL.id());
    v.put(Columns.TOTAL_SIZE_BYTES.toString(), (long) body.length);
    v.put(Columns.BYTES_DOWNLOADED_SO_FAR.toString(), (long) body.length);
    // A finished row written directly, next to a queued row from enqueue, gives the list both
    // kinds.
    insert(v);
    enqueue("/video.mp4", new File(dir, "queued.mp4"));
    // Threads alive before the fragment is added, so the list's own loader thread can be told
    // apart from older ones.
    Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment fragment = DownloadSection.MODULE$.apply();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    host.getSupportFragmentManager().executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
    assertEquals(2, list.getAdapter().getCount());
    int row = 0;
    while (!"done.mp4".equals(((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.download_title)).getText().toString())) row++;
    list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
    Intent details = shadowOf(host).getNextStartedActivity();
    assertEquals(ContentActivity.class.getName(), details.getComponent().getClassName());
    // Details opened from the download list get no_delete set to true.
    assertTrue(details.getBooleanExtra("no_delete", false));
    fragment.onOptionsItemSelected(new RoboMenuItem(R.id.download_pause));
    // The pause menu item sets the stop flag that the policy reports.
    assertTrue(DownloadSettings.reader(app).stop());
    host.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    host.getSupportFragmentManager().executePendingTransactions();
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      // The loader thread is named after the fragment's class; once the fragment is removed it
      // must end within 5 s.
      if (!before.contains(t) && t.getName().equals(fragment.getClass().getName())) {
        t.join(5000);
        assertTrue("the list's loader thread ends with its view", !t.isAlive());
      }
    }
  }

  @Test public void settings_screenWritesWhatThePolicyReads() {
    Intent intent = DownloadSettingActivity.createIntent(app);
    DownloadSettingActivity settings = Robolectric.buildActivity(DownloadSettingActivity.class, intent).setup().get();
    DownloadPolicy policy = DownloadSettings.reader(app);
    // Parallel downloads are off by default.
    assertTrue(!policy.allowsParallelDownloads());
    ((CheckBoxPreference) settings.findPreference("download.simultaneous")).setChecked(true);
    ((CheckBoxPreference) settings.findPreference("download.net3g")).setChecked(false);
    // The policy object was read before the checkboxes changed and still reports the new values,
    // so it reads the preferences at each call.
    assertTrue(policy.allowsParallelDownloads());
    assertTrue(!policy.allowsMobile());
  }
}
