/*
 * get returns the Context it is given, unchanged and typed as Object; MODULE$ holds no state.
 */
package jp.co.ixnerex.toaster.video.widget;

import android.content.Context;

/**
 * The application context the player's controllers are chosen from.
 */
public final class ApplicationContextProvider
{
    public static final ApplicationContextProvider MODULE$ = new ApplicationContextProvider();

    private ApplicationContextProvider()
    {
    }

    public static Object get(Context context)
    {
        return context;
    }
}
