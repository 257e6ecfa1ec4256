/*
 * Deferred call that opens a mail composer for the stored address, using the Context of the given
 * BrowserDownloadListener. MailtoOptionFactory passes the whole mailto: URL as the address. apply
 * calls applyVoid, then apply$mcV$sp, and returns UnitValue.VALUE.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.BaseUnitFunction0;
import unnamed.MailComposer;
import unnamed.SerializableMarker;
import unnamed.UnitValue;

public  final class MailtoAction extends BaseUnitFunction0 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    @Override
    public Object apply() {
        applyVoid();
        return UnitValue.VALUE;
    }

    @Override
    public void applyVoid() {
        apply$mcV$sp();
    }

    @Override
    public void apply$mcV$sp() {
        MailComposer.compose(listener.context, address);
    }

    public  MailtoAction(BrowserDownloadListener listener, String address) {
        super();
        if (listener == null)
            throw new NullPointerException();
        this.listener = listener;
        this.address = address;
    }

    private final BrowserDownloadListener listener;
    private final String address;
}
