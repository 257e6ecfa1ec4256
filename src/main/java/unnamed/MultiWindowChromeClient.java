package unnamed;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Opens the windows pages ask for through the activity's WindowHost, and closes them again. */
public class MultiWindowChromeClient extends WebChromeClient {
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return ((ala) new WindowCreateHandler(this, view, resultMsg, view.getContext()).apply(resultMsg.obj)).d();
    }

    @Override
    public void onCloseWindow(WebView window) {
        Casts.of(window).as(blm.a(ChildWindow.class)).f(new CloseWindowHandler(window));
    }
}
