/*
 * Start of the new-window chain. It holds the opening WebView, the Message to send and the
 * Context, and given a WebViewTransport, passes a WebViewTransportHandler to the view's
 * ChildWindow cast. Later steps read message and context back through owner(), which is why those
 * fields are public.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.webkit.WebView;

public final class WindowCreateHandler extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final MultiWindowChromeClient owner;

    private final WebView view;

    public final Message message;

    public final Context context;

    public WindowCreateHandler(MultiWindowChromeClient owner, WebView view, Message message, Context context) {
        if (owner == null) {
            // Rejected here because later steps dereference owner() chains.
            throw new NullPointerException();
        }

        this.owner = owner;
        this.view = view;
        this.message = message;
        this.context = context;
    }

    public final MultiWindowChromeClient owner() { return owner; }

    @Override
    public final Object apply(Object o) {
        final WebView.WebViewTransport transport = (WebView.WebViewTransport) o;
        Castable castable = Casts.of(view);
        // Tag for casting the view to ChildWindow; b(...) receives the handler that continues the
        // chain.
        bll tag = blm.a(ChildWindow.class);
        return castable.as(tag).b(new WebViewTransportHandler(this, transport));
    }

}
