/*
 * Checks the model and controller rules that the start, library, browser and download flows depend
 * on. These are storage labels and the saved download folder, the choice of portal page, URL
 * routing, the screen-size gate and thumbnail loading with its cache. The storage test writes a
 * choice with PathSaver and then builds a new PortalRepository, which shows that the choice is
 * persisted and not just held in memory. The thumbnail test starts a local HTTP server and counts
 * the requests it serves, so cache hits can be told apart from fetches.
 */
package jp.co.ixnerex.toaster.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.controller.ControllerEnvironment;
import jp.co.ixnerex.toaster.controller.ControllerRegistry;
import jp.co.ixnerex.toaster.controller.ControllerUrlMatcher;
import jp.co.ixnerex.toaster.download.DlStartClerkFragment;
import jp.co.ixnerex.toaster.misc.ScreenSizeChecker;
import jp.co.ixnerex.toaster.navigation.tab.BarTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.SdCardMounts;
import unnamed.atp;

/** The model and controller rules the start, library, browser and download jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Collects the label of each StorageEntry in the order the entries come, so whole label lists
   * can be compared with a single assertEquals.
   */
  private static List<String> labels(atp entries) {
    List<String> out = new ArrayList<String>();
    for (Object e : entries.l$()) out.add(((StorageEntry) e).getLabel());
    return out;
  }

  @Test public void storages_labelsAndTheSavedDownloadStorage() {
    File files = app.getExternalFilesDirs(null)[0];
    ShadowEnvironment.setExternalStorageState(files, Environment.MEDIA_MOUNTED);
    // Two mounts plus the internal app directory give three storages, and dirs keeps them in that
    // order: internal first, then the cards.
    SdCardMounts.setMounts(app, Arrays.asList("/mnt/ext1", "/mnt/ext2"));
    PortalRepository repo = new PortalRepository(app);
    atp dirs = repo.getDirectories();
    // When there are several cards they are numbered from 1.
    assertEquals(Arrays.asList("Internal storage", "SD card 1", "SD card 2"), labels(repo.getStorageEntries()));
    // Cutting the list to internal plus one card leaves a single card, which gets the label "SD
    // card" with no number.
    assertEquals(Arrays.asList("Internal storage", "SD card"), labels(VideoStorage.loadStorageEntries(atp.of(dirs.l$().subList(0, 2)), app)));

    // Several storages and nothing saved: no download folder until the user picks one.
    assertEquals(-1, repo.getCurrentIndex());
    assertTrue(repo.getDownloadPath().b());
    // A storage without the app's own folder can't take downloads.
    new PathSaver(repo).apply(dirs.l$().get(1));
    assertTrue(new PortalRepository(app).getDownloadPath().b());
    // Index 0 is the internal storage, which holds the app's files directory, so this choice is
    // accepted and saved.
    new PathSaver(repo).apply(dirs.l$().get(0));
    PortalRepository saved = new PortalRepository(app);
    assertEquals(0, saved.getCurrentIndex());
    // The download path is the chosen storage's app files directory with /video appended.
    assertEquals(files.getPath() + "/video", saved.getDownloadPath().c());
  }

  @Test public void portalPages_theFirstHeaviestPageIsSelected() {
    // Weights 0, 2 and 2 tie at 2 on indexes 1 and 2, and the earlier one, 1, wins.
    assertEquals(1, PortalItems.indexOfHeaviest(atp.of(new ScoredItem("a", "u", 0), new ScoredItem("b", "u", 2), new ScoredItem("c", "u", 2))));
    // An empty list has no page to select and returns -1.
    assertEquals(-1, PortalItems.indexOfHeaviest(atp.of()));
  }

  @Test public void controllerUrls_routeAboutAndFancyDownloadOnly() {
    // The registry needs an activity context, which the tab host provides.
    BarTabActivity host = Robolectric.buildActivity(BarTabActivity.class).setup().get();
    ControllerRegistry registry = ControllerRegistry.forContext(host);
    assertTrue(registry.routeFor(Uri.parse("http://localhost/page.html")).b());
    assertTrue(registry.routeFor(Uri.parse("mailto:someone@localhost")).b());
    assertTrue(registry.routeFor(Uri.parse("http://localhost/fancy_download?url=x")).d());
    assertTrue(registry.routeFor(Uri.parse("http://localhost/about/?browse_url=http%3A%2F%2Fexample.com%2Fp"))
        .e(new ControllerUrlMatcher(new ControllerEnvironment(host), host)));
    // The percent-encoded browse_url reaches the started intent decoded.
    assertEquals("http://example.com/p", shadowOf(host).getNextStartedActivity().getDataString());
    // A result for a request code the app doesn't know is dropped.
    new DlStartClerkFragment().onRequestResult(0x7fff, android.app.Activity.RESULT_OK);
  }

  @Test public void screenSizeGate_shortAndLongSideLimits() {
    final DisplayMetrics m = new DisplayMetrics();
    // Density 2 means each dp is two pixels, so the pixel sizes below divide by 2 before they are
    // compared with the dp limits.
    m.density = 2;
    Resources base = app.getResources();
    Resources res = new Resources(base.getAssets(), m, base.getConfiguration()) {
      @Override public String[] getStringArray(int id) {
        // Only the limit array is replaced, with a long side of 480 dp and a short side of 320 dp;
        // every other lookup goes to the real resources.
        return id == R.array.support_screen_maximum_dp ? new String[] {"480", "320", "phone"} : super.getStringArray(id);
      }
      @Override public DisplayMetrics getDisplayMetrics() { return m; }
    };
    // 960 by 640 pixels is 480 by 320 dp, exactly on both limits, so the limits count as
    // inclusive.
    m.widthPixels = 960; m.heightPixels = 640;
    assertTrue(ScreenSizeChecker.MODULE$.fitsScreen(res));
    // 1280 pixels is 640 dp, which goes past the 480 dp long-side limit.
    m.widthPixels = 1280;
    assertFalse(ScreenSizeChecker.MODULE$.fitsScreen(res));
    // 700 pixels on the short side is 350 dp, which goes past the 320 dp limit even though the
    // long side fits.
    m.widthPixels = 960; m.heightPixels = 700;
    assertFalse(ScreenSizeChecker.MODULE$.fitsScreen(res));
    // The default test resources fit within the app's own limits.
    assertTrue(ScreenSizeChecker.MODULE$.fitsScreen(base));
  }

  @Test public void thumbnails_fetchedOnceThenFromTheCacheElseTheDefault() throws Exception {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 40 by 20 image gives a 2:1 aspect ratio, so scaling it down can be checked.
    ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
    final byte[] body = png.toByteArray();
    final AtomicInteger hits = new AtomicInteger();
    // Port 0 lets the system pick a free port, which is read back below to build the base URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", ex -> {
      // Only /t.png is served. Any other path gets a 404, with -1 meaning no body, and does not
      // count as a hit.
      int status = ex.getRequestURI().getPath().equals("/t.png") ? 200 : 404;
      if (status == 200) hits.incrementAndGet();
      ex.sendResponseHeaders(status, status == 200 ? body.length : -1);
      if (status == 200) ex.getResponseBody().write(body);
      ex.close();
    });
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    ThumbnailBitmapLoader loader = new ThumbnailBitmapLoader(app, 20, 20);
    try {
      Bitmap first = loader.load(base + "/t.png");
      // The image is fitted inside 20 by 20 while keeping its 2:1 ratio, so 40 by 20 becomes 20 by
      // 10.
      assertEquals(Arrays.asList(20, 10), Arrays.asList(first.getWidth(), first.getHeight()));
      assertEquals(10, loader.load(base + "/t.png").getHeight());
      // The second load came from the cache, so the server saw only one request.
      assertEquals(1, hits.get());
      // The failed fetch gives the default bitmap, which is 20 high and not a scaled image.
      assertEquals(20, loader.load(base + "/missing.png").getHeight());
    } finally {
      // Stopping in finally frees the port even when an assertion fails.
      server.stop(0);
    }
  }
}
