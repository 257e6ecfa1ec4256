/*
 * Browser view contract layered on WebViewContainer, covering the Navigator client, reload, URL
 * loading and stopping, user-visible hint, and options-menu hooks. CanGoBackCheck and
 * CanGoForwardCheck reach the web view through getWebView, which is inherited from
 * WebViewContainer rather than declared here.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.view.Menu;
import android.view.MenuItem;

import unnamed.Navigator;
import unnamed.TagLogger;
import unnamed.WebViewContainer;

/**
 * Browser contract. LoadUrlFunction calls getLogger before every URL load. canGoBack and
 * canGoForward report history navigation.
 */
public interface BrowserView extends WebViewContainer {
  public Navigator getClient();
  public void setClient ( final Navigator client );
  public void setUserVisibleHintBase ( final boolean enabled );
  public void reload();
  public TagLogger getLogger();
  public void loadUrl ( final String url );
  public void stopLoading();
  public void onPrepareOptionsMenuBase ( final Menu menu );
  public boolean onMenuItemSelected ( final MenuItem item );
  public boolean canGoBack();
  public boolean canGoForward();
}
