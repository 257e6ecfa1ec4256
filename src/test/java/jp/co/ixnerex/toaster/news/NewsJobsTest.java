/*
 * Drives the news feature end to end under Robolectric. Broadcasts go to NewsReceiver, the service
 * it starts is run until it stops itself, and the test then reads what NewsStore holds, which
 * notification was posted and when the next alarm fires. Feeds either come from a local HTTP
 * server on port 8089 serving the feed file on disk, or are put into the store directly through
 * setFeed. Later tests follow the notification tap into the main screen, the News tab and its web
 * view, the settings switch, the parser's handling of times and broken input, and how a refetched
 * feed keeps visited times.
 */
package jp.co.ixnerex.toaster.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.Preference;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.ixnerex.feedserver.FeedServer;
import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.browser.NewsWebFragment;
import jp.co.ixnerex.toaster.misc.SettingsActivity;
import jp.co.ixnerex.toaster.navigation.tab.BarTabActivity;
import jp.co.ixnerex.toaster.news.activity.NewsListFragment;
import jp.co.ixnerex.toaster.news.service.FeedFetcher;
import jp.co.ixnerex.toaster.news.service.NewsActions;
import jp.co.ixnerex.toaster.news.service.NewsNotifier;
import jp.co.ixnerex.toaster.news.service.NewsReceiver;
import jp.co.ixnerex.toaster.news.service.NewsService;
import jp.co.ixnerex.toaster.news.service.NewsStore;
import jp.co.ixnerex.toaster.news.service.NewsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeedItem;
import unnamed.FeedParser;
import unnamed.FeedSource;
import unnamed.NewsFeed;
import unnamed.akv;
import unnamed.ame;
import unnamed.amg;

/** The news jobs from their Android entries; the feed is served on 127.0.0.1:8089 (siteUrl_feed). */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
  /**
   * One minute in milliseconds, used to bound the alarm delays read from the shadow AlarmManager.
   */
  private static final long MINUTE = 60 * 1000L;
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Assertions made after the service or the UI has run read this store, so they rely on it seeing
   * what those components wrote.
   */
  private final NewsStore store = NewsSupport.storeOf(app);

  private NotificationManager notifications() {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Delay from now until the earliest alarm the shadow holds. It is read just after the service
   * stopped, so a six-hour alarm set moments earlier reads slightly under 360 minutes; hence the
   * checks use a one-minute window. With no alarm scheduled the shadow gives null and this throws.
   */
  private long nextAlarmIn() {
    return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
  }

  /**
   * Builds a minimal Atom-style document around the given id and entry markup and parses it. The
   * result is cast to ame and its field a to NewsFeed, so input that does not parse into that
   * shape throws ClassCastException; pass only valid feeds.
   */
  private static NewsFeed feed(String id, String entries) {
    String xml = "<feed><id>" + id + "</id><title>T</title><link href='http://127.0.0.1:8089/'/>"
        + "<updated>2026-12-16T09:00:00Z</updated>" + entries + "</feed>";
    return (NewsFeed) ((ame) FeedParser.parse(new FeedSource(new ByteArrayInputStream(xml.getBytes())))).a;
  }

  /**
   * Parses the feed file, wraps it in amg and stores it. It returns the store's copy rather than
   * the parsed one, so later calls such as markVisited get the object the store keeps.
   */
  private NewsFeed storeShippedFeed() throws Exception {
    store.setFeed(new amg(((ame) FeedParser.parse(new FeedSource(new FileInputStream("stubs/feed/feed.xml")))).a));
    return (NewsFeed) store.storedFeed().c();
  }

  /**
   * Runs onCreate and onStartCommand with flags 0 and start id 1, then polls every 50 ms, at most
   * 200 times (about 10 seconds), until the service has called stopSelf, because its work may end
   * after startCommand returns. If it never stops, the assertion fails the test.
   */
  private void runService(Intent start) throws Exception {
    ServiceController<NewsService> service = Robolectric.buildService(NewsService.class, start).create().startCommand(0, 1);
    for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) Thread.sleep(50);
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
  }

  /**
   * Wakeup path: the receiver turns the wakeup action into a service start, that service fetches
   * from the local server, stores two entries, posts notification 1 listing both titles and sets
   * the next alarm six hours (360 minutes) ahead.
   */
  @Test public void wakeup_fetchesStoresNotifiesAndSetsTheNextAlarm() throws Exception {
    FeedServer server = new FeedServer(8089, Files.readAllBytes(Paths.get("stubs/feed/feed.xml")));
    server.start();
    try {
      // Clears earlier starts so getNextStartedService below returns the intent the receiver
      // sends, not one left over from setup.
      shadowOf(app).clearStartedServices();
      new NewsReceiver().onReceive(app, NewsActions.MODULE$.getWakeupAction().toIntent(app));
      runService(shadowOf(app).getNextStartedService());
      NewsFeed feed = (NewsFeed) store.storedFeed().c();
      assertEquals("Toaster News", feed.getTitle());
      assertEquals(2, feed.getItems().s());
      Notification n = shadowOf(notifications()).getNotification(1);
      assertEquals("News", shadowOf(n).getContentTitle().toString());
      assertEquals("2 entries: Version 1.1 is out, Welcome to Toaster", shadowOf(n).getContentText().toString());
      long next = nextAlarmIn();
      assertTrue(next > 359 * MINUTE && next <= 360 * MINUTE);
    } finally {
      // Closing in finally frees port 8089 for the next test even when an assertion fails.
      server.close();
    }
  }

  /**
   * With no active network the service makes no request, leaves needsFetch false and sets a retry
   * alarm 30 minutes ahead. With the network restored, a direct FeedFetcher run against a server
   * that answers 404 makes exactly one request, and needsFetch stays false.
   */
  @Test public void offlineOrAnErrorStatus_marksTheFetchFailedAndRetriesInHalfAnHour() throws Exception {
    // Counts requests so the offline run can prove that nothing reached the server.
    final AtomicInteger requests = new AtomicInteger();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
    // Every path answers 404; a length of -1 tells HttpExchange to send no body.
    server.createContext("/", exchange -> { requests.incrementAndGet(); exchange.sendResponseHeaders(404, -1); exchange.close(); });
    server.start();
    try {
      ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
      // Kept so the network can be restored after setActiveNetworkInfo(null) makes the manager
      // report no connection.
      NetworkInfo online = cm.getActiveNetworkInfo();
      shadowOf(cm).setActiveNetworkInfo(null);
      runService(new Intent(app, NewsService.class));
      assertEquals(0, requests.get());
      assertFalse(store.needsFetch());
      long retry = nextAlarmIn();
      assertTrue(retry > 29 * MINUTE && retry <= 30 * MINUTE);
      shadowOf(cm).setActiveNetworkInfo(online);
      new FeedFetcher(store).run();
      assertEquals(1, requests.get());
      assertTrue(store.storedFeed().b());
      assertFalse(store.needsFetch());
    } finally {
      // stop(0) closes at once without waiting for exchanges, which frees port 8089.
      server.stop(0);
    }
  }

  /**
   * Idles the main looper first so fragment transactions the activity committed have run, then
   * takes the fragment in the section container.
   */
  private Fragment section(Activity main) {
    ShadowLooper.idleMainLooper();
    return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.section_content);
  }

  /**
   * Follows the tap: the notification's PendingIntent is opened to its saved intent, which is
   * delivered to NewsReceiver as a broadcast. The activity that the receiver starts is built from
   * the class named in that intent, so the test follows whichever screen the receiver picks. The
   * unchecked cast is for the Class.forName result.
   */
  @SuppressWarnings("unchecked")
  @Test public void notificationTap_opensTheMainScreenAtTheNewsSection() throws Exception {
    storeShippedFeed();
    new NewsNotifier(store).run();
    Intent tap = shadowOf(shadowOf(notifications()).getNotification(1).contentIntent).getSavedIntent();
    new NewsReceiver().onReceive(app, tap);
    Intent open = shadowOf(app).getNextStartedActivity();
    Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName(open.getComponent().getClassName()), open).setup().get();
    assertTrue(section(main) instanceof NewsListFragment);
  }

  /**
   * Opens the tab labelled News, expects two rows with the newest title first, clicks row 0 and
   * expects the web fragment to load that entry's page. Only item 0 then has a visited time: any
   * value above 0 means visited, and 0L means never visited.
   */
  @Test public void newsSection_listsTheEntriesAndOpensOneAsVisited() throws Exception {
    storeShippedFeed();
    BarTabActivity main = Robolectric.buildActivity(BarTabActivity.class).setup().get();
    ViewGroup tabs = (ViewGroup) main.findViewById(R.id.section_tabs);
    // Every child of the tab bar is cast to TextView, so a child of another type would throw here.
    for (int i = 0; i < tabs.getChildCount(); i++) {
      if ("News".equals(((TextView) tabs.getChildAt(i)).getText().toString())) tabs.getChildAt(i).performClick();
    }
    Fragment section = section(main);
    ListView list = (ListView) section.getView().findViewById(R.id.news_list);
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Version 1.1 is out", list.getAdapter().getItem(0));
    list.performItemClick(null, 0, 0);
    // Runs the child fragment transaction and page load that the item click posted.
    ShadowLooper.idleMainLooper();
    NewsWebFragment web = (NewsWebFragment) section.getChildFragmentManager().findFragmentById(R.id.news_web);
    assertEquals("http://127.0.0.1:8089/news/2.html", shadowOf(findWebView(web.getView())).getLastLoadedUrl());
    NewsFeed stored = (NewsFeed) store.storedFeed().c();
    assertTrue(((FeedItem) stored.getItems().d(0)).getVisited() > 0);
    assertEquals(0L, ((FeedItem) stored.getItems().d(1)).getVisited());
  }

  /**
   * Depth-first search that returns the first WebView in the tree, or null when there is none; a
   * null view fails both instanceof checks and also gives null.
   */
  private static WebView findWebView(View v) {
    if (v instanceof WebView) return (WebView) v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      WebView w = findWebView(((ViewGroup) v).getChildAt(i));
      if (w != null) return w;
    }
    return null;
  }

  /**
   * The preference listener is called directly, so only its reaction is checked, not the saved
   * value: switching off removes notification 1 and switching on starts NewsService.
   */
  @Test public void notificationPreference_switchesTheNotification() throws Exception {
    storeShippedFeed();
    new NewsNotifier(store).run();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Preference pref = settings.findPreference(settings.getString(R.string.preference_key_news_notification));
    pref.getOnPreferenceChangeListener().onPreferenceChange(pref, false);
    assertNull(shadowOf(notifications()).getNotification(1));
    // Clears earlier starts so the next started service is the one caused by switching on.
    shadowOf(app).clearStartedServices();
    pref.getOnPreferenceChangeListener().onPreferenceChange(pref, true);
    assertEquals(NewsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
  }

  /**
   * The entry's time 18:00:00.250+09:00 is 09:00:00.250 in UTC, yet it must equal the feed's
   * 09:00:00Z, so the offset is applied and the quarter second does not survive into getUpdated.
   */
  @Test public void feedParser_readsAtomTimesAndRejectsBrokenFeeds() {
    NewsFeed f = feed("f", "<entry><id>e</id><title>E</title><link href='e.html'/><updated>2026-12-16T18:00:00.250+09:00</updated></entry>");
    assertEquals(f.getUpdated(), ((FeedItem) f.getItems().d(0)).getUpdated());
    assertTrue(((FeedItem) f.getItems().d(0)).getSummary().b());
    // The three inputs are: text that is not XML, a feed without an id, and an updated value that
    // is not a time. Each one must parse to akv.
    for (String bad : new String[] {"not xml", "<feed><title>no id</title></feed>", "<feed><id>a</id><updated>yesterday</updated></feed>"}) {
      assertTrue(bad, FeedParser.parse(new FeedSource(new ByteArrayInputStream(bad.getBytes()))) instanceof akv);
    }
  }

  /**
   * Marks index 1 of the stored feed as visited, which the later assertion treats as the entry
   * with id urn:toaster:news:1. A new feed with the same id lists entries 3 and 1: entry 1 keeps
   * its visited time and the new entry 3 starts at 0.
   */
  @Test public void aNewFeed_keepsTheVisitedTimesOfTheSameFeedOnly() throws Exception {
    NewsFeed old = storeShippedFeed();
    store.markVisited(old, 1);
    String entries = "<entry><id>urn:toaster:news:3</id><title>3</title><link href='3'/></entry>"
        + "<entry><id>urn:toaster:news:1</id><title>1</title><link href='1'/></entry>";
    store.setFeed(new amg(feed("urn:toaster:news", entries)));
    NewsFeed merged = (NewsFeed) store.storedFeed().c();
    assertEquals(2, merged.getItems().s());
    assertEquals(0L, ((FeedItem) merged.getItems().d(0)).getVisited());
    assertTrue(((FeedItem) merged.getItems().d(1)).getVisited() > 0);
    // The same entries under another feed id lose the visited time, so times carry over only when
    // both the feed id and the entry id match.
    store.setFeed(new amg(feed("urn:other", entries)));
    assertEquals(0L, ((FeedItem) ((NewsFeed) store.storedFeed().c()).getItems().d(1)).getVisited());
  }
}
