/*
 * Callbacks WebViewHostOps needs: creating the web view, holding its WebState, and the Base and
 * super methods that reach the fragment's own inherited lifecycle code, which a static helper
 * cannot call directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** A fragment holding one web view (WebViewHostOps). */
public interface WebViewContainer {
    WebView createWebView();
    WebState getWebState();
    void setWebState(WebState state);
    Maybe getWebHost();
    Maybe getWebBridge();
    WebView getWebView();
    void setViewState(Maybe state);
    Maybe getTabState();
    View onCreateViewBase(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void onViewStateRestoredBase(Bundle outState);
    void superOnStop();
    void superOnDetach();
    void superOnDestroyView();
    void superOnDestroy();
}
