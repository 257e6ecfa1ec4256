/*
 * Integer codes for activity results, mapped back by fromCode.
 */
package jp.co.ixnerex.toaster.controller;

/** Request codes for activity results; BASIC_AUTH is also the id of the authentication dialog. */
public enum RequestCode {
    UNKNOWN(0), BASIC_AUTH(1), DLS_OVERWRITE_EXISTING(2), DLS_STORAGE_SELECT(3);

    private final int code;
    RequestCode(int code) { this.code = code; }
    public int code() { return code; }

    /**
     * A linear scan over values, with UNKNOWN as the fallback: fromCode(2) gives
     * DLS_OVERWRITE_EXISTING and fromCode(7) gives UNKNOWN.
     */
    public static RequestCode fromCode(int code) {
        for (RequestCode c : values()) if (c.code == code) return c;
        return UNKNOWN;
    }
}
