/*
 * Creates one DialogStation per id through the factory on first use and caches it in a HashMap.
 * Repeated createDialog calls for that id reuse the station, and each builds a new Dialog with the
 * activity as context. prepareDialog does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import java.util.HashMap;

/** Keeps one station per dialog id and builds the activity's managed dialogs from them. */
public final class DialogManager {
    private final Activity activity;
    private final StationFactory factory;
    private final HashMap<Integer, DialogStation> stations = new HashMap<Integer, DialogStation>();

    private DialogManager(Activity activity, StationFactory factory) {
        this.activity = activity;
        this.factory = factory;
    }

    public static DialogManager create(Activity activity, StationFactory factory) {
        return new DialogManager(activity, factory);
    }

    public DialogStation station(int id) {
        DialogStation station = stations.get(id);
        // A null from the factory is stored, so later calls for that id return the cached null and
        // createDialog returns null without asking the factory again.
        if (station == null) {
            station = factory.newStation(id);
            stations.put(id, station);
        }
        return station;
    }

    public Dialog createDialog(int id) {
        final DialogStation station = station(id);
        return station == null ? null : station.createDialog(activity);
    }

    public void prepareDialog(int id) {
    }
}
