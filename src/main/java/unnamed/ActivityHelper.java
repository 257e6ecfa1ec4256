/*
 * Gives an activity delegate its ActivityLifecycle and wraps its create and destroy steps in that
 * helper's hooks. attach must run first, since create and destroy both read getHelper().
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class ActivityHelper {

    public static void attach(ActivityDelegate instance) {
        // The cast requires the delegate to also be an Activity, or a ClassCastException is
        // thrown.
        instance.setHelper(new ActivityLifecycle((Activity)instance));
    }

    public static void create(ActivityDelegate instance, Bundle bundle) {
        instance.getHelper().beforeCreate();
        instance.performCreate(bundle);
        instance.getHelper().afterCreate();
    }

    public static void destroy(ActivityDelegate instance) {
        instance.getHelper().beforeDestroy();
        instance.performDestroy();
    }

}
