/*
 * Contract driven by PortalStateHolderOps: it keeps the PortalState, loads the chosen URL, and
 * forwards the restore, start and stop steps.
 */
package jp.co.ixnerex.toaster.model;

import android.os.Bundle;

/** A portal page fragment keeping a PortalState (PortalStateHolderOps). */
public interface PortalStateHolder {
    PortalState getModel();
    void setModel(PortalState state);
    void loadUrl(String url);
    void forwardStateRestore(Bundle savedInstanceState);
    void forwardStateStart();
    void forwardStateStop();
}
