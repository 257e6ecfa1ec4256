/*
 * The superOn* methods reach the activity's own lifecycle callbacks, so outside code can run them
 * around its work; the handler slot holds a HomeHandler.
 */
package jp.co.ixnerex.toaster.model;

import android.os.Bundle;

/** An activity whose start loads its home page (see HomePageLoader). */
public interface HomeController {
    void superOnCreate(Bundle state);

    void superOnResume();

    void superOnPause();

    HomeHandler homeHandler();

    void setHomeHandler(HomeHandler handler);
}
