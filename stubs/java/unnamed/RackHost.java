// Stand-in for the toolbox trait of an activity whose dialogs come from a rack
package unnamed;

import android.app.Dialog;

public interface RackHost {
    interface Rack {
        Dialog createDialog(int id);
        void onStored(int id);
    }
    Rack rack();
}
