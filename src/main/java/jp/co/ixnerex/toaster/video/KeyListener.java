package jp.co.ixnerex.toaster.video;

/**
 * Marks a controller whose MENU and BACK keys go to its activity (ActionBarMediaControllerHelper).
 */
public final class KeyListener
{
}
