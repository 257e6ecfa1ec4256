/*
 * A constant switch: isEnabled always returns true, and the MODULE$ instance carries no state.
 */
package jp.co.ixnerex.toaster.video;

/**
 * Whether the controls are shown as soon as the player is prepared.
 */
public final class ShowControlsOnPrepare
{
    public static final ShowControlsOnPrepare MODULE$ = new ShowControlsOnPrepare();

    private ShowControlsOnPrepare()
    {
    }

    public static boolean isEnabled()
    {
        return true;
    }
}
