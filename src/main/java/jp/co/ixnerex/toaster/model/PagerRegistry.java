/*
 * MODULE$ is the single instance; the static add and remove take a portal pager fragment and keep
 * no state of their own.
 */
package jp.co.ixnerex.toaster.model;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** The portal pagers that are paused; nothing reads it. */
public final class PagerRegistry {
    public static final PagerRegistry MODULE$ = new PagerRegistry();

    private PagerRegistry() {
    }

    public static void add(PortalPagerFragment fragment) {
    }

    public static void remove(PortalPagerFragment fragment) {
    }
}
