package jp.co.ixnerex.toaster.model;

import java.util.LinkedHashSet;
import java.util.Set;

import jp.co.ixnerex.toaster.browser.PortalPagerFragment;

/** The portal pagers that are paused (they rebuild on resume when the portal settings changed). */
public final class PagerRegistry {
    public static final PagerRegistry MODULE$ = new PagerRegistry();
    private static final Set<PortalPagerFragment> paused = new LinkedHashSet<PortalPagerFragment>();

    private PagerRegistry() {
    }

    public static void add(PortalPagerFragment fragment) {
        paused.add(fragment);
    }

    public static void remove(PortalPagerFragment fragment) {
        paused.remove(fragment);
    }
}
