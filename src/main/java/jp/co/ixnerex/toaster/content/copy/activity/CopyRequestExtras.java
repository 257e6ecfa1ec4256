/*
 * Packs and unpacks CopyProgressActivity's intent. intentFor stores an initial RUNNING CopyState
 * that wraps the request, plus the CopyService task id. fromIntent rebuilds the extras and takes
 * the request from that state, so the state extra is what marks an intent as carrying a copy.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.content.Context;
import android.content.Intent;

import unnamed.CopyRequest;
import unnamed.CopyState;
import unnamed.CopyStatus;
import unnamed.ProgressValues;

/** The copy request, its task id and state as carried in CopyProgressActivity's intent. */
public final class CopyRequestExtras {
    private static final String EXTRA_STATE = "copy_state";
    private static final String EXTRA_ITEM = "copy_item";

    final CopyRequest request;
    final CopyState state;
    private final long itemId;

    private CopyRequestExtras(CopyState state, long itemId) {
        this.request = state.request;
        this.state = state;
        this.itemId = itemId;
    }

    /** @return the extras, or null when the intent has none */
    static CopyRequestExtras fromIntent(Intent intent) {
        final CopyState state = (CopyState) intent.getSerializableExtra(EXTRA_STATE);
        // A missing state gives null. A missing item id reads as 0L and still yields extras.
        return state == null ? null : new CopyRequestExtras(state, intent.getLongExtra(EXTRA_ITEM, 0L));
    }

    /** Builds the intent that shows the progress of copy task itemId. */
    public static Intent intentFor(Context context, CopyRequest request, long itemId) {
        // The screen's starting state is fixed here as ProgressValues.INITIAL with
        // CopyStatus.RUNNING, not read from the task.
        return new Intent(context, CopyProgressActivity.class)
            .putExtra(EXTRA_STATE, new CopyState(ProgressValues.INITIAL, CopyStatus.RUNNING, request))
            .putExtra(EXTRA_ITEM, itemId);
    }

    long itemId() { return itemId; }
}
