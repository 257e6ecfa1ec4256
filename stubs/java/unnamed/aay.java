// Stand-in for the toolbox options-menu fragment trait; same as OptionsMenuHost
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

public interface aay extends OptionsMenuHost {
    atp N();
    boolean a(atp spec);
    void b(Menu menu, MenuInflater inflater);
    void f(Bundle savedInstanceState);
    void b(Activity activity);
    default Sequence getFragmentSpec() { return N(); }
    default boolean handleFragmentSpec(Sequence spec) { return a((atp) spec); }
    default void onCreateOptionsMenuBase(Menu menu, MenuInflater inflater) { b(menu, inflater); }
    default void onCreateBase(Bundle savedInstanceState) { f(savedInstanceState); }
    default void onAttachBase(Activity activity) { b(activity); }
}
