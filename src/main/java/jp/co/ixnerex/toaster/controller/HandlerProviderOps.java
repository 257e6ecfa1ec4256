/*
 * Returns a new main-looper Handler on every call; the provider argument is not used.
 */
package jp.co.ixnerex.toaster.controller;

import android.os.Handler;
import android.os.Looper;

/** Body of HandlerProvider.getHandler. */
public final class HandlerProviderOps {
    public static Handler handler(HandlerProvider provider) {
        return new Handler(Looper.getMainLooper());
    }
}
