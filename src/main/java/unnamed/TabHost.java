/*
 * resetOperator hands the host the current set of web view tabs.
 */
package unnamed;

/** The main screen's holder of the web view tabs currently shown. */
public interface TabHost {
    void resetOperator(WebViewTabs tabs);
}
