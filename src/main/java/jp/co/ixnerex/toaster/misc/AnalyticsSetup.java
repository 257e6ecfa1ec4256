/*
 * Hook run at application start; initialize does nothing with the application.
 */
package jp.co.ixnerex.toaster.misc;

import android.app.Application;

/** Analytics set-up: no analytics in this build, nothing to do. */
public final class AnalyticsSetup {
    public static void initialize(Application application) {
    }
}
