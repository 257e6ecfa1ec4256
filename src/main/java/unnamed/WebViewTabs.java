/*
 * Contract for the tabbed web views: membership and position of sections, WebView access by index
 * or section, titles, history and tab collections, and reset, reload and stop actions.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public interface WebViewTabs {

    void close(SectionInfo state);

    boolean contains(SectionInfo target);

    void setHistory(atp adapter);

    atp history();

    atp sections();

    void setTabs(atp tabs);

    ami tabs();

    int indexOf(SectionInfo target);

    WebView viewAt(int index, Context context);

    WebView viewFor(SectionInfo target, Context context);

    ala titleFor(SectionInfo target);

    ala currentTitle();

    TabAdapter adapter();

    void reset();

    void reload();

    void stop();

    String currentUrl();

}
