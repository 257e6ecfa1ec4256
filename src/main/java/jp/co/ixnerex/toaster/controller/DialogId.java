/*
 * Integer dialog ids for Activity.showDialog; SUPPORT_SCREEN_MAXIMUM_DP uses 100.
 */
package jp.co.ixnerex.toaster.controller;

/** Dialog ids for Activity.showDialog. */
public enum DialogId {
    SUPPORT_SCREEN_MAXIMUM_DP(100);

    private final int id;
    DialogId(int id) { this.id = id; }
    public int id() { return id; }
}
