/*
 * Maps paused reasons to codes 1 to 5 and back.
 */
package unnamed;

/** Why a download is paused; codes 1..5. */
public enum PausedReason implements ReasonCode {
    WAITING_TO_RETRY, WAITING_FOR_NETWORK, QUEUED_FOR_WIFI, BY_APP, UNKNOWN;

    @Override
    public final int getCode() {
        return 1 + ordinal();
    }

    public static PausedReason fromValue(int code) {
        // Zero, negatives and codes above 5 give null; code 1 is WAITING_TO_RETRY.
        return code >= 1 && code <= values().length ? values()[code - 1] : null;
    }
}
