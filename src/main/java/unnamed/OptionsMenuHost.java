/*
 * Hooks that a fragment implements so that OptionsMenuOps can build its options menu from the
 * spec's menu resource ids and still call the fragment's own base handlers.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

/** A fragment whose options menu is inflated from the menu resources of getFragmentSpec(). */
public interface OptionsMenuHost {
    Sequence getFragmentSpec();
    boolean handleFragmentSpec(Sequence spec);
    void onCreateOptionsMenuBase(Menu menu, MenuInflater inflater);
    void onCreateBase(Bundle savedInstanceState);
    void onAttachBase(Activity activity);
}
