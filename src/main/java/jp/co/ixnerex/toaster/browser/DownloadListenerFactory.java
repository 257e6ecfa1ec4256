/*
 * Static helpers for building BrowserDownloadListener instances. listenerFor treats the Context
 * itself as the Controller: it casts the Context to Controller and maps the cast result through a
 * DownloadListenerCreator that holds the same Context.
 */
package jp.co.ixnerex.toaster.browser;

import android.content.Context;

import jp.co.ixnerex.toaster.controller.Controller;

import unnamed.Castable;
import unnamed.Casts;
import unnamed.ClassToken;
import unnamed.ClassTokens;
import unnamed.Maybe;

public  final class DownloadListenerFactory {
    public static Maybe listenerFor(Context context) {
        Castable target = Casts.of(context);
        ClassToken controllerType = ClassTokens.of(Controller.class);
        return target.as(controllerType).map(new DownloadListenerCreator(context));
    }

    public static BrowserDownloadListener newDownloadListener(Controller controller, Context context) {
        return new BrowserDownloadListener(controller, context);
    }

    /**
     * The private constructor assigns MODULE$, and the static initializer runs that constructor
     * once when the class loads.
     */
    public static DownloadListenerFactory MODULE$ = null;

    static {
        new DownloadListenerFactory();
    }

    private DownloadListenerFactory() {
        MODULE$ = this;
    }
}
