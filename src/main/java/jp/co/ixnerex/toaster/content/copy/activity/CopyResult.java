/*
 * Maps the ways CopyProgressActivity can end to activity result codes. DEFAULT uses
 * RESULT_CANCELED, which Android also reports when an activity finishes without setting a result.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import android.app.Activity;

/** Result codes of CopyProgressActivity. */
public enum CopyResult {
    CONFIRMED_END(Activity.RESULT_OK),
    CONFIRMED_CANCEL(Activity.RESULT_FIRST_USER),
    DEFAULT(Activity.RESULT_CANCELED);

    private final int code;

    CopyResult(int code) {
        this.code = code;
    }

    public int code() { return code; }
}
