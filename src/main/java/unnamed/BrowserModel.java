/*
 * Owns one Homepages map and makes ItemCreator objects bound to this model. popWebView returns
 * akz.MODULE$ for every id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The browser pages of an activity and their homepages. */
public final class BrowserModel {
    private final Homepages homepages = new Homepages();

    public ItemCreator newCreator() {
        return new ItemCreator(this);
    }

    public Homepages homepages() {
        return homepages;
    }

    public Maybe popWebView(int id) {
        return akz.MODULE$;
    }

    /** Homepage URL per page (ItemCreator) or key. */
    public static final class Homepages {
        /**
         * Keys are compared with equals and hashCode, so a second set for the same key replaces
         * its URL.
         */
        private final Map<Object, String> urls = new HashMap<Object, String>();

        public void set(Object key, String url) {
            urls.put(key, url);
        }

        public ala get(Object key) {
            // A key with no URL gives alb.a(null).
            return alb.a(urls.get(key));
        }
    }
}
