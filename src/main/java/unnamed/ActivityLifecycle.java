/*
 * Keeps the activity and offers three empty hooks, so calling them in any order has no effect.
 */
package unnamed;

import android.app.Activity;

/**
 * Hooks around an ActivityDelegate's create and destroy steps; they have nothing to add here.
 */
public final class ActivityLifecycle {
    public final Activity activity;

    public ActivityLifecycle(Activity activity) {
        this.activity = activity;
    }

    public void beforeCreate() {
    }

    public void afterCreate() {
    }

    public void beforeDestroy() {
    }
}
