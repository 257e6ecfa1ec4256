/*
 * An implementing controller exposes a KeyListener slot, read through keyListener and written
 * through setKeyListener, next to the three hooks into its base class.
 */
package jp.co.ixnerex.toaster.video;

import android.view.KeyEvent;

/**
 * A media controller that shows and hides the ActionBar with itself and passes MENU and BACK to
 * its activity. The base methods stay reachable through superShow, superHide and superDispatchKeyEvent.
 */
public interface KeyAwareController
{
    KeyListener keyListener();

    void setKeyListener(KeyListener value);

    boolean superDispatchKeyEvent(KeyEvent event);

    void superHide();

    void superShow(int timeout);
}
