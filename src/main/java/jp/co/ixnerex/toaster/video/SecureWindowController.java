/*
 * Applies the secure-display preferences to a player's window and surface. The constructor records
 * once whether the device runs JELLY_BEAN_MR1 or later. applySecureSurface uses that check
 * together with the auto and surface preferences, while applySecureWindow decides whether to add
 * FLAG_SECURE.
 */
package jp.co.ixnerex.toaster.video;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import unnamed.bll;
import unnamed.blm;
import unnamed.ContextCast;
import unnamed.ContextCasts;

public final class SecureWindowController extends SecurePreferences
{
    public SecureWindowController(Context context)
    {
        super(context);
        supportsSecureSurface = Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT;
    }

    private final boolean supportsSecureSurface;

    /**
     * Needs API 17 or later plus either auto or surface mode; for example, surface mode on API 16
     * does nothing here. The surface is narrowed to SurfaceView via ContextCasts before
     * SetSecureSurfaceFunction is passed to f.
     */
    public final void applySecureSurface(View surface)
    {
        boolean secure;
        if (!supportsSecureSurface || !isSecureAuto() && !isSecureSurface())
            secure = false;
        else
            secure = true;
        if (secure)
        {
            ContextCast viewContext = ContextCasts.of(surface);
            bll tag = blm.a(SurfaceView.class);
            viewContext.a(tag).f(new SetSecureSurfaceFunction());
        }
    }

    public final void applySecureWindow(Window w)
    {
        boolean preferWindow;
        // Auto mode sets the window flag only on devices too old for a secure surface: auto on API
        // 16 adds FLAG_SECURE, while auto on API 17 leaves the window alone. Without auto, the
        // window preference alone decides.
        if (isSecureAuto())
            if (!supportsSecureSurface)
                preferWindow = true;
            else
                preferWindow = false;
        else
            preferWindow = isSecureWindow();
        if (preferWindow)
            w.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
