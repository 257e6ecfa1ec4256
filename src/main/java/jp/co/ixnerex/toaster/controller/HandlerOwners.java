/*
 * Each call returns a new main-looper Handler and ignores the owner, so callbacks must be removed
 * through the same instance they were posted to.
 */
package jp.co.ixnerex.toaster.controller;

import android.os.Handler;
import android.os.Looper;

/** Body of HandlerOwner.getHandler. */
public final class HandlerOwners {
    public static Handler newHandler(HandlerOwner owner) {
        return new Handler(Looper.getMainLooper());
    }
}
