/*
 * Static bodies for a BrowserViewClient's page-started and page-finished callbacks. Each one tags
 * a logger, builds a message with the URL and calls the client's matching base handler with the
 * same arguments. It then finds the ActionBarActivity behind the WebView's context and invalidates
 * its options menu.
 */
package jp.co.ixnerex.toaster.general.webkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import unnamed.ContextCast;
import unnamed.ContextCasts;
import unnamed.ClassToken;
import unnamed.ClassTokens;
import unnamed.TagLogger;
import unnamed.TextBuilder;

abstract public class BrowserViewClientHelper {
  // Applies ActionBarInvalidateFunction to the ActionBarActivity found for the context
  static private void invalidateActionBarMenus ( final Context context ) {
    final ContextCast finder = ContextCasts.of ( context );
    // The class token lets ofType select only ActionBarActivity instances from what ContextCasts
    // finds for the context.
    final ClassToken actionBarActivityClass = ClassTokens.forClass ( ActionBarActivity.class );
    finder.ofType ( actionBarActivityClass ).forEach ( new ActionBarInvalidateFunction() );
  }
  static public void onPageFinished (
    final BrowserViewClient that, final WebView webView, final String url
  ) {
    TagLogger.withTag ( "BrowserViewClient", that );
    new TextBuilder().append ( "onPageFinished: url=" ).append ( url ).toString();
    // The base handler runs before the menu is invalidated, so any state it updates is already in
    // place when the menu is rebuilt.
    that.onPageFinishedBase ( webView, url );
    invalidateActionBarMenus ( webView.getContext() );
  }
  static public void onPageStarted (
    final BrowserViewClient that,
    final WebView webView,
    final String url,
    final Bitmap favicon
  ) {
    TagLogger.withTag ( "BrowserViewClient", that );
    new TextBuilder().append ( "onPageStarted: url=" ).append ( url ).toString();
    that.onPageStartedBase ( webView, url, favicon );
    // Runs after onPageStartedBase, matching the order used for page finish.
    invalidateActionBarMenus ( webView.getContext() );
  }
}
