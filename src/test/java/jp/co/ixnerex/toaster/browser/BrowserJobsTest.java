package jp.co.ixnerex.toaster.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.HashSet;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.download.DlStartClerkFragment;
import jp.co.ixnerex.toaster.general.webkit.ControllerAuthRequest;
import jp.co.ixnerex.toaster.navigation.SectionHost;
import jp.co.ixnerex.toaster.navigation.tab.BarTabActivity;
import jp.co.ixnerex.toaster.news.activity.NewsEntry;
import jp.co.ixnerex.toolbox.support.v4.view.SwipelessViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeedParser;
import unnamed.FeedSource;
import unnamed.NewsFeed;
import unnamed.ame;

/** The browser jobs, reached from the main screen's browser section. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {
  private ActivityController<BarTabActivity> controller;
  private BarTabActivity main;

  private Fragment start(Intent intent) {
    controller = Robolectric.buildActivity(BarTabActivity.class, intent).setup();
    main = controller.get();
    ShadowLooper.idleMainLooper();
    Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.section_content);
    assertNotNull(section);
    return section;
  }

  private PortalPagerFragment portal() {
    return (PortalPagerFragment) start(new Intent(Intent.ACTION_MAIN));
  }

  private PortalFragment firstPage() {
    return portal().getPagerPresenter().getAdapter().pageAt(0);
  }

  private static WebView findWebView(View v) {
    if (v instanceof WebView) return (WebView) v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      WebView w = findWebView(((ViewGroup) v).getChildAt(i));
      if (w != null) return w;
    }
    return null;
  }

  @Test public void portalPager_pagesTitlesSwipeMenuAndRebuildOnResume() {
    PortalPagerFragment portal = portal();
    SwipelessViewPager pager = (SwipelessViewPager) portal.getView().findViewById(R.id.pager);
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals("http://localhost/", pager.getAdapter().getPageTitle(0).toString());
    assertEquals("http://localhost/news/", pager.getAdapter().getPageTitle(1).toString());
    assertTrue(pager.swipeEnabled);
    assertEquals("http://localhost/", shadowOf(firstPageOf(portal).getWebView()).getLastLoadedUrl());

    assertTrue(portal.onOptionsItemSelected(new RoboMenuItem(R.id.action_close_page)));
    assertEquals(1, pager.getAdapter().getCount());
    assertTrue(portal.onOptionsItemSelected(new RoboMenuItem(R.id.action_close_page)));
    assertEquals(1, pager.getAdapter().getCount());
    assertEquals("http://localhost/", pager.getAdapter().getPageTitle(0).toString());

    PreferenceManager.getDefaultSharedPreferences(main).edit()
        .putStringSet(main.getString(R.string.preference_key_browser_portals), new HashSet<String>(Collections.singleton("news"))).commit();
    controller.pause().resume();
    ShadowLooper.idleMainLooper();
    assertEquals(1, pager.getAdapter().getCount());
    assertEquals("http://localhost/news/", pager.getAdapter().getPageTitle(0).toString());
  }

  private static PortalFragment firstPageOf(PortalPagerFragment portal) {
    return portal.getPagerPresenter().getAdapter().pageAt(0);
  }

  @Test public void pageMenu_backForwardReloadStop() {
    PortalFragment page = firstPage();
    WebView view = page.getWebView();
    Menu menu = new RoboMenu(main);
    new MenuInflater(main).inflate(R.menu.browser, menu);
    page.onPrepareOptionsMenu(menu);
    assertFalse(menu.findItem(R.id.action_back).isEnabled());
    shadowOf(view).setCanGoBack(true);
    page.onPrepareOptionsMenu(menu);
    assertTrue(menu.findItem(R.id.action_back).isEnabled());
    assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.action_back)));
    assertEquals(1, shadowOf(view).getGoBackInvocations());
    assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.action_reload)));
    assertEquals(1, shadowOf(view).getReloadInvocations());
    assertTrue(page.onOptionsItemSelected(menu.findItem(R.id.action_stop)));
    shadowOf(view).getWebViewClient().onPageStarted(view, "http://localhost/a", null);
    shadowOf(view).getWebViewClient().onPageFinished(view, "http://localhost/a");
  }

  @Test public void linkRouting() {
    WebView view = firstPage().getWebView();
    WebViewClient client = shadowOf(view).getWebViewClient();
    assertFalse(client.shouldOverrideUrlLoading(view, "http://localhost/page.html"));

    assertTrue(client.shouldOverrideUrlLoading(view, "http://localhost/movie.dcf"));
    main.getSupportFragmentManager().executePendingTransactions();
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag(DlStartClerkFragment.class.getSimpleName()));

    assertTrue(client.shouldOverrideUrlLoading(view, "mailto:someone@localhost"));
    assertEquals("mailto:someone@localhost", shadowOf(main).getNextStartedActivity().getDataString());
    assertTrue(client.shouldOverrideUrlLoading(view, "tel:123"));
    Intent tel = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tel.getAction());
    assertEquals("tel:123", tel.getDataString());
  }

  @Test public void unsupportedScheme_runsThePendingTaskAfterTheErrorPage() {
    WebView view = firstPage().getWebView();
    WebViewClient client = shadowOf(view).getWebViewClient();
    client.onReceivedError(view, -10, "unsupported", "mailto:someone@localhost");
    assertNull(shadowOf(main).getNextStartedActivity());
    client.onPageFinished(view, "data:text/html,error");
    ShadowLooper.idleMainLooper();
    Intent mail = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:someone@localhost", mail.getDataString());
  }

  static final class AuthHandler extends HttpAuthHandler {
    String user, password;
    boolean cancelled;
    @Override public boolean useHttpAuthUsernamePassword() { return false; }
    @Override public void proceed(String user, String password) { this.user = user; this.password = password; }
    @Override public void cancel() { cancelled = true; }
  }

  static final class SslHandler extends SslErrorHandler {
    boolean proceeded, cancelled;
    @Override public void proceed() { proceeded = true; }
    @Override public void cancel() { cancelled = true; }
  }

  @Test public void httpAuthAndSslError_dialogsProceedOrCancel() {
    WebView view = firstPage().getWebView();
    WebViewClient client = shadowOf(view).getWebViewClient();
    AuthHandler auth = new AuthHandler();
    client.onReceivedHttpAuthRequest(view, auth, "localhost", "realm");
    assertNotNull(ControllerAuthRequest.pending());
    Dialog dialog = ControllerAuthRequest.createDialog(main);
    dialog.show();
    LinearLayout fields = (LinearLayout) ((EditText) findEdit(dialog.getWindow().getDecorView())).getParent();
    ((EditText) fields.getChildAt(0)).setText("user");
    ((EditText) fields.getChildAt(1)).setText("secret");
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("user", auth.user);
    assertEquals("secret", auth.password);

    AuthHandler refused = new AuthHandler();
    client.onReceivedHttpAuthRequest(view, refused, "localhost", "realm");
    Dialog again = ControllerAuthRequest.createDialog(main);
    again.show();
    ((AlertDialog) again).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(refused.cancelled);

    SslHandler ssl = new SslHandler();
    client.onReceivedSslError(view, ssl, new SslError(SslError.SSL_UNTRUSTED,
        new SslCertificate("localhost", "localhost", "", ""), "https://localhost/"));
    AlertDialog sslDialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(sslDialog.isShowing());
    sslDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(ssl.proceeded);
  }

  private static View findEdit(View v) {
    if (v instanceof EditText) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View w = findEdit(((ViewGroup) v).getChildAt(i));
      if (w != null) return w;
    }
    return null;
  }

  @Test public void webDownloads_drmStartsTheDownloadFlowOthersOpenAViewIntent() {
    WebView view = firstPage().getWebView();
    DownloadListener listener = shadowOf(view).getDownloadListener();
    listener.onDownloadStart("http://localhost/c", "ua", "", "application/vnd.wsdrm-contents", 10);
    main.getSupportFragmentManager().executePendingTransactions();
    assertNotNull(main.getSupportFragmentManager().findFragmentByTag(DlStartClerkFragment.class.getSimpleName()));
    listener.onDownloadStart("http://localhost/a.pdf", "ua", "", "application/pdf", 10);
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("http://localhost/a.pdf", open.getDataString());
  }

  @Test public void fullscreenVideoAndProgress() {
    WebView view = firstPage().getWebView();
    WebChromeClient chrome = shadowOf(view).getWebChromeClient();
    View video = new View(main);
    final boolean[] hidden = {false};
    chrome.onShowCustomView(video, new WebChromeClient.CustomViewCallback() {
      public void onCustomViewHidden() { hidden[0] = true; }
    });
    assertSame(main.getWindow().getDecorView(), video.getParent());
    chrome.onHideCustomView();
    assertNull(video.getParent());
    assertTrue(hidden[0]);
    chrome.onProgressChanged(view, 50);
  }

  @Test public void newsArticleView_loadsTheEntryAndGoesBack() throws Exception {
    portal();
    NewsFeed feed = (NewsFeed) ((ame) FeedParser.parse(new FeedSource(new FileInputStream("stubs/feed/feed.xml")))).a;
    NewsEntry entry = new NewsEntry(feed, 0);
    NewsWebFragment web = new NewsWebFragment();
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web).commit();
    main.getSupportFragmentManager().executePendingTransactions();
    web.asController().openNewsEntry(entry);
    WebView view = web.getWebView();
    assertEquals(entry.url(), shadowOf(view).getLastLoadedUrl());
    assertFalse(view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    shadowOf(view).setCanGoBack(true);
    assertTrue(view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(1, shadowOf(view).getGoBackInvocations());
  }

  @Test public void helpSection_showsTheHelpPage() {
    Fragment help = start(new Intent(Intent.ACTION_MAIN).putExtra(SectionHost.EXTRA_SECTION, "HELP"));
    assertTrue(help instanceof HelpFragment);
    assertEquals("http://localhost/help/", shadowOf(findWebView(help.getView())).getLastLoadedUrl());
  }
}
