/*
 * Binds CopyService with auto-create and remembers whether the bind succeeded, so unbind only
 * releases a binding that exists; subclasses get the binder already typed as CopyBinder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import jp.co.ixnerex.toaster.content.copy.CopyService;

/** Connection to the copy service. */
public abstract class ServiceBinder implements ServiceConnection {
    private boolean bound;

    public final void bind(Context context) {
        bound = context.bindService(new Intent(context, CopyService.class), this, Context.BIND_AUTO_CREATE);
    }

    public final void unbind(Context context) {
        if (bound) {
            // Cleared first, so a second unbind does nothing.
            bound = false;
            context.unbindService(this);
        }
    }

    public final boolean isBound() { return bound; }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The service must return a CopyBinder, or this cast throws.
        onConnected(name, (CopyBinder) binder);
    }

    protected abstract void onConnected(ComponentName name, CopyBinder binder);

    /**
     * bound stays true here, because the binding is still registered with the platform.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
