/*
 * Binder that returns the CopyService it was built with, so a client in the same process can call
 * the service directly.
 */
package unnamed;

import android.os.Binder;

import jp.co.ixnerex.toaster.content.copy.CopyService;

/** Binder handed out by the copy service. */
public final class CopyBinder extends Binder {
    private final CopyService service;

    public CopyBinder(CopyService service) {
        this.service = service;
    }

    public CopyService getService() { return service; }
}
