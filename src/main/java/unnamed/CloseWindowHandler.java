/*
 * Given a ChildWindow, finds the window host for the stored WebView's context and passes it a
 * CloseWindowAction for that child.
 */
package unnamed;

import android.webkit.WebView;

public final class CloseWindowHandler extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final WebView view;

    public CloseWindowHandler(WebView view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object o) {
        final ChildWindow e = (ChildWindow) o;

        WindowHosts.fromContext(view.getContext()).f(new CloseWindowAction(e));
        return bnb.a;
    }

}
