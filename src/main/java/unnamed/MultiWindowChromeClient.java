package unnamed;

import android.webkit.WebChromeClient;

/** The chrome client that owns the create-window chain (WindowCreateHandler); nothing makes one. */
public class MultiWindowChromeClient extends WebChromeClient {
}
