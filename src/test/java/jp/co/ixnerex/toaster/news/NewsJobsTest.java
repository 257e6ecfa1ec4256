package jp.co.ixnerex.toaster.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import jp.co.ixnerex.feedserver.FeedServer;
import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.browser.NewsWebFragment;
import jp.co.ixnerex.toaster.misc.SettingsActivity;
import jp.co.ixnerex.toaster.navigation.SectionHost;
import jp.co.ixnerex.toaster.news.activity.NewsSection;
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

import unnamed.FeedParser;
import unnamed.FeedSource;
import unnamed.NewsFeed;
import unnamed.ame;
import unnamed.amg;

/** The news jobs from their Android entries, with the feed served on 127.0.0.1:8089. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private NotificationManager notifications() {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private NewsStore storedFeed() throws Exception {
    NewsStore store = NewsSupport.storeOf(app);
    store.setFeed(new amg(((ame) FeedParser.parse(new FeedSource(new FileInputStream("stubs/feed/feed.xml")))).a));
    return store;
  }

  @Test public void wakeup_fetchesStoresNotifiesAndSetsTheNextAlarm() throws Exception {
    FeedServer server = new FeedServer(8089, Files.readAllBytes(Paths.get("stubs/feed/feed.xml")));
    server.start();
    try {
      new NewsReceiver().onReceive(app, NewsActions.MODULE$.getWakeupAction().toIntent(app));
      Intent start = shadowOf(app).getNextStartedService();
      assertEquals(NewsService.class.getName(), start.getComponent().getClassName());
      ServiceController<NewsService> service = Robolectric.buildService(NewsService.class, start).create().startCommand(0, 1);
      for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) Thread.sleep(50);
      assertTrue(shadowOf(service.get()).isStoppedBySelf());
      NewsFeed feed = (NewsFeed) NewsSupport.storeOf(app).storedFeed().c();
      assertEquals("Toaster News", feed.getTitle());
      assertEquals(2, feed.getItems().s());
      Notification n = shadowOf(notifications()).getNotification(1);
      assertEquals("News", shadowOf(n).getContentTitle().toString());
      assertTrue(shadowOf(n).getContentText().toString().contains("Version 1.1 is out"));
      assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    } finally {
      server.close();
    }
  }

  @Test public void wakeup_withoutServer_marksTheFetchFailedAndRetriesLater() throws Exception {
    ServiceController<NewsService> service = Robolectric.buildService(NewsService.class).create().startCommand(0, 1);
    for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) Thread.sleep(50);
    NewsStore store = NewsSupport.storeOf(app);
    assertTrue(store.storedFeed().b());
    assertTrue(!store.needsFetch());
    long retry = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
    assertTrue(retry > System.currentTimeMillis() + 20 * 60 * 1000L && retry <= System.currentTimeMillis() + 30 * 60 * 1000L);
  }

  @Test public void notificationTap_opensTheNewsSection() throws Exception {
    new NewsNotifier(storedFeed()).run();
    Intent tap = shadowOf(shadowOf(notifications()).getNotification(1).contentIntent).getSavedIntent();
    assertEquals(NewsActions.MODULE$.getOpenAction().getAction(), tap.getAction());
    new NewsReceiver().onReceive(app, tap);
    assertEquals("NEWS", shadowOf(app).getNextStartedActivity().getStringExtra(SectionHost.EXTRA_SECTION));
  }

  @Test public void newsSection_listsEntriesAndOpensOne() throws Exception {
    storedFeed();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment section = NewsSection.MODULE$.apply();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, section).commit();
    activity.getSupportFragmentManager().executePendingTransactions();
    ShadowLooper.idleMainLooper();
    ListView list = (ListView) section.getView().findViewById(R.id.news_list);
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Version 1.1 is out", list.getAdapter().getItem(0));
    list.performItemClick(null, 0, 0);
    ShadowLooper.idleMainLooper();
    NewsWebFragment web = (NewsWebFragment) section.getChildFragmentManager().findFragmentById(R.id.news_web);
    assertEquals("http://127.0.0.1:8089/news/2.html", shadowOf(findWebView(web.getView())).getLastLoadedUrl());
  }

  private static WebView findWebView(View v) {
    if (v instanceof WebView) return (WebView) v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      WebView w = findWebView(((ViewGroup) v).getChildAt(i));
      if (w != null) return w;
    }
    return null;
  }

  @Test public void notificationPreference_switchesTheNotification() throws Exception {
    new NewsNotifier(storedFeed()).run();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Preference pref = settings.findPreference(settings.getString(R.string.preference_key_news_notification));
    pref.getOnPreferenceChangeListener().onPreferenceChange(pref, false);
    assertNull(shadowOf(notifications()).getNotification(1));
    pref.getOnPreferenceChangeListener().onPreferenceChange(pref, true);
    assertEquals(NewsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
  }
}
