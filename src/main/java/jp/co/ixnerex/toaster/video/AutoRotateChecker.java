package jp.co.ixnerex.toaster.video;

/**
 * Whether the controls are shown as soon as the player is prepared.
 */
public final class AutoRotateChecker
{
    public static final AutoRotateChecker MODULE$ = new AutoRotateChecker();

    private AutoRotateChecker()
    {
    }

    public static boolean isEnabled()
    {
        return true;
    }
}
