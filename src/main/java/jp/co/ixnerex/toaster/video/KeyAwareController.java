package jp.co.ixnerex.toaster.video;

import android.view.KeyEvent;

/**
 * A media controller that shows and hides the ActionBar with itself and passes MENU and BACK to
 * its activity. The base methods stay reachable through the super$ bridges.
 */
public interface KeyAwareController
{
    KeyListener jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$onKeyListener();

    void jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$_setter_$jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$onKeyListener_$eq(KeyListener value);

    boolean jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$super$dispatchKeyEvent(KeyEvent event);

    void jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$super$hide();

    void jp$co$ixnerex$toaster$video$ActionBarPlayerActivity$ActionBarMediaController$$super$show(int timeout);
}
