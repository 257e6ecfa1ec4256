/*
 * Maps download failure reasons to int codes and back, using declaration order.
 */
package unnamed;

/** Why a download failed; codes from 1000 (HTTP errors keep their status code). */
public enum FailureReason implements ReasonCode {
    HTTP_DATA_ERROR, FILE_ERROR, CANNOT_RESUME, PATH_MUST_EXISTS, UNHANDLED_HTTP_CODE,
    FILE_ALREADY_EXISTS, TOO_MANY_REDIRECTS, UNKNOWN, DEVICE_NOT_FOUND, DEVICE_READ_ONLY,
    INSUFFICIENT_SPACE;

    @Override
    public final int getCode() {
        // Codes follow the order of the constants: HTTP_DATA_ERROR is 1000 and INSUFFICIENT_SPACE
        // is 1010, so reordering the constants changes the codes.
        return 1000 + ordinal();
    }

    public static FailureReason fromValue(int code) {
        int i = code - 1000;
        // Codes below 1000 or above 1010 give null.
        return i >= 0 && i < values().length ? values()[i] : null;
    }
}
