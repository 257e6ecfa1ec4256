/*
 * Contract an activity implements so ActivityHelper can wrap its create and destroy steps.
 */
package unnamed;

import android.os.Bundle;

public interface ActivityDelegate {

    void performCreate(Bundle bundle);

    void performDestroy();

    ActivityLifecycle getHelper();

    void setHelper(ActivityLifecycle helper);

}
