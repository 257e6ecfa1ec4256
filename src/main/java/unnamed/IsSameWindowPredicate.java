/*
 * True when the given WebView, which must also be a ChildWindow, has a creatorId equal to the
 * section's id.
 */
package unnamed;

import android.webkit.WebView;

public final class IsSameWindowPredicate extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final SectionInfo section;

    public IsSameWindowPredicate(SectionInfo section) {
        this.section = section;
    }

    @Override
    public final Object apply(Object o) {
        final WebView e = (WebView) o;

        // A WebView that is not a ChildWindow throws a ClassCastException here.
        return ((ChildWindow) e).creatorId() == section.id();
    }

}
