/*
 * Middle step of the new-window chain. Given the ChildWindow that opened the window, it runs a
 * CreateWindowHandler through the window host for the creating context, carrying the transport
 * along.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTransportHandler extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final WindowCreateHandler owner;

    /**
     * Public so CreateWindowCallback can set the new WebView on it.
     */
    public final WebView.WebViewTransport transport;

    public WebViewTransportHandler(WindowCreateHandler owner, WebView.WebViewTransport transport) {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
        this.transport = transport;
    }

    public final WindowCreateHandler owner() { return owner; }

    @Override
    public final Object apply(Object o) {
        final ChildWindow e = (ChildWindow) o;
        return WindowHosts.fromContext(owner.context).b(new CreateWindowHandler(this, e));
    }
}
