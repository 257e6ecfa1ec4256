/*
 * Last step of the new-window chain. Given the new WebView, it marks it transported where it casts
 * to TransportableWindow, stores it in the WebViewTransport and sends the original message.
 */
package unnamed;

import android.webkit.WebView;

public final class CreateWindowCallback extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final CreateWindowHandler owner;

    public CreateWindowCallback(CreateWindowHandler owner) {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        final WebView e = (WebView) o;

        // Logs under this tag the MultiWindowChromeClient reached through three owner() steps.
        TagLogger.log("MultiWindowChromeClient", owner.owner().owner().owner());

        new bia().g("onCreateWindow(): transporting ").g(e).toString();

        Castable castable = Casts.of(e);
        bll tag = blm.a(TransportableWindow.class);
        castable.as(tag).f(new MarkTransportedHandler());

        // The transport must hold the WebView before the message is sent, because the message's
        // receiver reads the WebView from it.
        owner.owner().transport.setWebView(e);
        owner.owner().owner().message.sendToTarget();
        return bnb.a;
    }

}
