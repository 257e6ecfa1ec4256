/*
 * Gives each connection type its own bit, so types can be combined with OR.
 */
package unnamed;

/** Connection types as bits of the NETWORK column. */
public enum NetworkType {
    MOBILE(1), WIFI(2), WIMAX(4);

    private final int flag;

    NetworkType(int flag) {
        this.flag = flag;
    }

    public final int getFlag() {
        return flag;
    }
}
