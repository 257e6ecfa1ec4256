/*
 * Both calls identify the requesting window by creatorId; createWindow also receives a Context.
 */
package unnamed;

import android.content.Context;

/** Opens and closes the windows (web views) that pages ask for. */
public interface WindowHost {
    void closeWindow(int creatorId);
    ala createWindow(int creatorId, Context context);
}
