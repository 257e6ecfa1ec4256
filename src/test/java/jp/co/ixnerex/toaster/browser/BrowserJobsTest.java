/*
 * Robolectric tests that open BarTabActivity on a named section and drive the browser code through
 * the callbacks a web view would call: portal pages and their menu, link routing, unsupported
 * schemes, HTTP auth and SSL dialogs, downloads, fullscreen video, and the help and news pages.
 * Shadows record the installed WebViewClient, WebChromeClient and DownloadListener, and count
 * loads, back calls and reload calls. Every test first calls start, which sets controller and main
 * for the helpers.
 */
package jp.co.ixnerex.toaster.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.HashSet;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.download.DlStartClerkFragment;
import jp.co.ixnerex.toaster.navigation.SectionHost;
import jp.co.ixnerex.toaster.navigation.tab.BarTabActivity;
import jp.co.ixnerex.toaster.news.service.NewsSupport;
import jp.co.ixnerex.toolbox.support.v4.view.SwipelessViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeedParser;
import unnamed.FeedSource;
import unnamed.ame;
import unnamed.amg;

/** The browser jobs, reached from the main screen's browser section. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {
  /**
   * Set by start; click and clerkStarted read main, so they only work after start has run.
   */
  private ActivityController<BarTabActivity> controller;
  private BarTabActivity main;

  private Fragment start(String section) {
    // setup takes the activity through create, start and resume; the section name goes in as the
    // SectionHost extra.
    controller = Robolectric.buildActivity(BarTabActivity.class, new Intent(Intent.ACTION_MAIN).putExtra(SectionHost.EXTRA_SECTION, section)).setup();
    main = controller.get();
    // Idling runs posted work, so the section fragment is attached before it is looked up.
    ShadowLooper.idleMainLooper();
    return main.getSupportFragmentManager().findFragmentById(R.id.section_content);
  }

  private WebView page() {
    // Fails with ClassCastException unless the browser section shows a PortalPagerFragment.
    return ((PortalPagerFragment) start("BROWSER")).getPagerPresenter().getAdapter().pageAt(0).getWebView();
  }

  private static WebViewClient client(WebView view) {
    // The client the code installed; tests call its methods directly in place of a real page load.
    return shadowOf(view).getWebViewClient();
  }

  /**
   * Searches depth-first, checking v itself first, and returns the first match in child order or
   * null.
   */
  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      T found = find(((ViewGroup) v).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  private boolean click(int id) {
    // Reads the options menu the activity built, as the shadow holds it, and dispatches the item
    // as the options panel would; the result is whether the activity handled it.
    MenuItem item = shadowOf(main).getOptionsMenu().findItem(id);
    assertNotNull(item);
    return main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
  }

  private boolean clerkStarted() {
    // Flushes committed transactions, so a fragment just added can be found under its simple class
    // name tag.
    main.getSupportFragmentManager().executePendingTransactions();
    return main.getSupportFragmentManager().findFragmentByTag(DlStartClerkFragment.class.getSimpleName()) != null;
  }

  @Test public void portalPager_pagesSwipeMenuAndRebuildOnResume() {
    // Swipe is turned off before start, so the pager reads false when it is built; two default
    // portals give two pages titled by URL, and the first loads the home page.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.preference_key_browser_swipe), false).commit();
    PortalPagerFragment portal = (PortalPagerFragment) start("BROWSER");
    SwipelessViewPager pager = (SwipelessViewPager) portal.getView().findViewById(R.id.pager);
    assertFalse(pager.swipeEnabled);
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals("http://localhost/news/", pager.getAdapter().getPageTitle(1).toString());
    WebView first = portal.getPagerPresenter().getAdapter().pageAt(0).getWebView();
    assertEquals("http://localhost/", shadowOf(first).getLastLoadedUrl());

    first.loadUrl("http://localhost/elsewhere");
    assertTrue(click(R.id.action_home_page));
    assertEquals("http://localhost/", shadowOf(first).getLastLoadedUrl());
    // History entries give each page a current URL before the pages are closed.
    shadowOf(first).pushEntryToHistory("http://localhost/top/b.html");
    shadowOf(portal.getPagerPresenter().getAdapter().pageAt(1).getWebView()).pushEntryToHistory("http://localhost/news/");
    // The first close leaves the news page first; closing again leaves a single page titled by the
    // home URL.
    assertTrue(click(R.id.action_close_page));
    assertEquals("the kept page shows its own page", "http://localhost/news/", firstUrl(portal));
    assertTrue(click(R.id.action_close_page));
    assertEquals(1, pager.getAdapter().getCount());
    assertEquals("http://localhost/", pager.getAdapter().getPageTitle(0).toString());
    assertEquals("the reopened default page loads its home", "http://localhost/",
        shadowOf(portal.getPagerPresenter().getAdapter().pageAt(0).getWebView()).getLastLoadedUrl());

    // Storing only "news" as a portal and then pausing and resuming rebuilds the pager from the
    // preference, which leaves one news page.
    PreferenceManager.getDefaultSharedPreferences(main).edit()
        .putStringSet(main.getString(R.string.preference_key_browser_portals), new HashSet<String>(Collections.singleton("news"))).commit();
    controller.pause().resume();
    ShadowLooper.idleMainLooper();
    assertEquals(1, pager.getAdapter().getCount());
    assertEquals("http://localhost/news/", pager.getAdapter().getPageTitle(0).toString());
    assertEquals("http://localhost/news/", firstUrl(portal));
  }

  private static String firstUrl(PortalPagerFragment portal) {
    return portal.getPagerPresenter().getAdapter().pageAt(0).getWebView().getUrl();
  }

  /**
   * Back starts disabled; once the view can go back and a page finishes, the menu enables it, and
   * the clicks reach goBack and reload once each.
   */
  @Test public void pageMenu_followsThePageAndGoesBackAndReloads() {
    WebView view = page();
    Menu menu = shadowOf(main).getOptionsMenu();
    assertFalse(menu.findItem(R.id.action_back).isEnabled());
    shadowOf(view).setCanGoBack(true);
    client(view).onPageFinished(view, "http://localhost/a");
    ShadowLooper.idleMainLooper();
    // Fetched again so the check sees the menu as it stands after the page finished.
    menu = shadowOf(main).getOptionsMenu();
    assertTrue(menu.findItem(R.id.action_back).isEnabled());
    assertTrue(click(R.id.action_back));
    assertEquals(1, shadowOf(view).getGoBackInvocations());
    assertTrue(click(R.id.action_reload));
    assertEquals(1, shadowOf(view).getReloadInvocations());
  }

  @Test public void linkRouting_controllerUrlContentPathOtherSchemeAndPlainPages() {
    WebView view = page();
    WebViewClient client = client(view);
    // A browse_url parameter opens its percent-decoded URL in a new activity.
    assertTrue(client.shouldOverrideUrlLoading(view, "http://localhost/about/?browse_url=http%3A%2F%2Flocalhost%2Fx"));
    assertEquals("http://localhost/x", shadowOf(main).getNextStartedActivity().getDataString());
    // A .dcf path is taken over and starts the download clerk fragment.
    assertTrue(client.shouldOverrideUrlLoading(view, "http://localhost/movie.dcf"));
    assertTrue(clerkStarted());
    // Other schemes go out as an ACTION_VIEW intent with the URL as data.
    assertTrue(client.shouldOverrideUrlLoading(view, "tel:123"));
    Intent tel = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tel.getAction());
    assertEquals("tel:123", tel.getDataString());
    // A plain page returns false, so the web view loads it itself and no activity starts.
    assertFalse(client.shouldOverrideUrlLoading(view, "http://localhost/page.html"));
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /**
   * Replays a failing mailto load: the error callback with code -10
   * (WebViewClient.ERROR_UNSUPPORTED_SCHEME), then the error page finishing while back is
   * possible, which the client answers with goBack.
   */
  private void mailtoFailsOn(WebView view) {
    view.loadUrl("http://localhost/");
    client(view).onReceivedError(view, -10, "unsupported", "mailto:someone@localhost");
    view.loadUrl("mailto:someone@localhost");
    shadowOf(view).setCanGoBack(true);
    client(view).onPageFinished(view, "data:text/html,error");
    ShadowLooper.idleMainLooper();
  }

  @Test public void unsupportedScheme_goesBackThenRunsThePendingTaskOnce() {
    WebView view = page();
    mailtoFailsOn(view);
    assertEquals(1, shadowOf(view).getGoBackInvocations());
    assertNull(shadowOf(main).getNextStartedActivity());
    // The task waits until the page the view went back to has finished, then sends the mailto as
    // ACTION_SENDTO.
    client(view).onPageFinished(view, "http://localhost/");
    ShadowLooper.idleMainLooper();
    Intent mail = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:someone@localhost", mail.getDataString());

    mailtoFailsOn(view);
    client(view).onPageFinished(view, "http://localhost/");
    ShadowLooper.idleMainLooper();
    assertNull("a repeat within 2 s runs no second task", shadowOf(main).getNextStartedActivity());
  }

  /**
   * Handler double: useSaved answers whether saved credentials may be used, and proceed and cancel
   * only record what they receive.
   */
  static final class AuthHandler extends HttpAuthHandler {
    final boolean useSaved;
    String user, password;
    boolean cancelled;
    AuthHandler(boolean useSaved) { this.useSaved = useSaved; }
    @Override public boolean useHttpAuthUsernamePassword() { return useSaved; }
    @Override public void proceed(String user, String password) { this.user = user; this.password = password; }
    @Override public void cancel() { cancelled = true; }
  }

  private AlertDialog authDialog(WebView view, AuthHandler handler, String host) {
    // Fires the request and returns the dialog it raised, which must be showing.
    client(view).onReceivedHttpAuthRequest(view, handler, host, "realm");
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  @Test public void httpAuth_savedCredentialsProceedElseTheDialogAsks() {
    final WebView view = page();
    // A view whose saved credentials are kept/pw; passing it as the requesting view lets the
    // client proceed without a dialog.
    WebView saved = new WebView(main) {
      @Override public String[] getHttpAuthUsernamePassword(String host, String realm) { return new String[] {"kept", "pw"}; }
    };
    AuthHandler handler = new AuthHandler(true);
    client(view).onReceivedHttpAuthRequest(saved, handler, "localhost", "realm");
    assertEquals("kept", handler.user);
    assertNull(ShadowDialog.getLatestDialog());

    handler = new AuthHandler(true);
    AlertDialog dialog = authDialog(view, handler, "intra.localhost");
    // The two EditTexts share a parent: user name at child 0, password at child 1.
    ViewGroup fields = (ViewGroup) find(dialog.getWindow().getDecorView(), EditText.class).getParent();
    ((EditText) fields.getChildAt(0)).setText("user");
    ((EditText) fields.getChildAt(1)).setText("secret");
    // The positive button proceeds with the typed values.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("user", handler.user);
    assertEquals("secret", handler.password);

    // With saved credentials refused, the dialog is titled by the new host and its fields start
    // empty, not filled from the last dialog; the negative button cancels.
    handler = new AuthHandler(false);
    dialog = authDialog(view, handler, "files.localhost");
    assertEquals("a new request shows its own site", "files.localhost", shadowOf(dialog).getTitle().toString());
    assertEquals("", ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(handler.cancelled);

    // After a switch to another section the browser page is no longer shown, so even saved
    // credentials lead to a cancel.
    main.selectSection(1);
    main.getSupportFragmentManager().executePendingTransactions();
    handler = new AuthHandler(true);
    client(view).onReceivedHttpAuthRequest(saved, handler, "localhost", "realm");
    assertTrue("a page no longer shown cancels", handler.cancelled);
  }

  @Test public void sslError_theDialogProceeds() {
    WebView view = page();
    final boolean[] proceeded = {false};
    // An untrusted certificate raises a dialog whose positive button calls proceed on the handler.
    client(view).onReceivedSslError(view, new SslErrorHandler() {
      @Override public void proceed() { proceeded[0] = true; }
    }, new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("localhost", "localhost", "", ""), "https://localhost/"));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(proceeded[0]);
  }

  @Test public void webDownloads_drmTypeOrContentPathStartTheDownloadOthersOpenAViewIntent() {
    WebView view = page();
    DownloadListener listener = shadowOf(view).getDownloadListener();
    // The DRM content type alone starts the clerk, whatever the URL.
    listener.onDownloadStart("http://localhost/c", "ua", "", "application/vnd.wsdrm-contents", 10);
    assertTrue(clerkStarted());
    // The clerk is removed and checked gone, so the next check proves a fresh start.
    main.getSupportFragmentManager().beginTransaction()
        .remove(main.getSupportFragmentManager().findFragmentByTag(DlStartClerkFragment.class.getSimpleName())).commit();
    assertFalse(clerkStarted());
    // A .dcf path starts it too, even with a generic content type.
    listener.onDownloadStart("http://localhost/m.dcf", "ua", "", "application/octet-stream", 10);
    assertTrue(clerkStarted());
    // Any other download opens its URL with ACTION_VIEW.
    listener.onDownloadStart("http://localhost/a.pdf", "ua", "", "application/pdf", 10);
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("http://localhost/a.pdf", open.getDataString());
  }

  @Test public void fullscreenVideoAndProgress_showOverTheWindow() {
    WebView page = page();
    WebChromeClient chrome = shadowOf(page).getWebChromeClient();
    View video = new View(main);
    final boolean[] hidden = {false};
    // The custom view is added to the decor view; hiding removes it and calls the callback.
    chrome.onShowCustomView(video, new WebChromeClient.CustomViewCallback() {
      public void onCustomViewHidden() { hidden[0] = true; }
    });
    assertSame(main.getWindow().getDecorView(), video.getParent());
    chrome.onHideCustomView();
    assertNull(video.getParent());
    assertTrue(hidden[0]);
    // Page progress 50 becomes window progress 5000, as the bar runs to 10000.
    chrome.onProgressChanged(page, 50);
    ProgressBar bar = (ProgressBar) main.getWindow().getDecorView()
        .findViewById(main.getResources().getIdentifier("progress_horizontal", "id", "android"));
    assertEquals(5000, bar.getProgress());
  }

  @Test public void helpSection_showsTheHelpPage() {
    // The help section's web view loads the help page and appends the app identity to the user
    // agent.
    Fragment help = start("HELP");
    assertTrue(help instanceof HelpFragment);
    WebView view = find(help.getView(), WebView.class);
    assertEquals("http://localhost/help/", shadowOf(view).getLastLoadedUrl());
    assertTrue(view.getSettings().getUserAgentString().endsWith(" AndroidToaster/jp.co.ixnerex.toaster/1.0 (app=toaster, target=)"));
  }

  @Test public void newsArticle_backGoesThroughItsHistory() throws Exception {
    // Seeds the news store with the feed parsed from the stub file, so the list has an item to
    // click.
    NewsSupport.storeOf(RuntimeEnvironment.getApplication())
        .setFeed(new amg(((ame) FeedParser.parse(new FeedSource(new FileInputStream("stubs/feed/feed.xml")))).a));
    Fragment news = start("NEWS");
    ((ListView) news.getView().findViewById(R.id.news_list)).performItemClick(null, 0, 0);
    ShadowLooper.idleMainLooper();
    WebView view = find(news.getView().findViewById(R.id.news_web), WebView.class);
    // Back returns false while the view cannot go back, which leaves the key to the activity; once
    // it can, back is handled and goBack runs once.
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    assertFalse(view.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    shadowOf(view).setCanGoBack(true);
    assertTrue(view.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    assertEquals(1, shadowOf(view).getGoBackInvocations());
  }
}
