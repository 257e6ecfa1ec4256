/*
 * Keeps section titles in an immutable map keyed by section id, replacing the map on each set and
 * interning each title.
 */
package unnamed;

import android.content.res.Resources;

public final class TitleCache {

    private azw cache = (azw) all.MODULE$.a().a(bag.MODULE$);

    public final void setResource(SectionInfo target, int resourceId, Resources resources) {
        // A resource id of 0 is skipped, which leaves any existing title in place.
        if (0 != resourceId) {
            this.setTitle(target, resources.getString(resourceId));
        }
    }

    public final ala getTitle(SectionInfo target) {
        return this.cache.b(Integer.valueOf(target.id()));
    }

    public final void setTitle(SectionInfo target, String title) {
        this.cache = this.cache.a(Integer.valueOf(target.id()), title.intern());
    }

}
