// Stand-in for the toolbox trait of an activity that keeps its created dialogs
package unnamed;

import android.app.Dialog;

public interface DialogHost {
    Dialog storedDialog(int id);
    void storeDialog(int id, Dialog dialog);
}
