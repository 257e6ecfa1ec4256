/*
 * A type with no state, constructed from a BusyOwner.
 */
package jp.co.ixnerex.toaster.controller;

/** Busy display of a download start (built for its owner; nothing shows it yet). */
public final class BusyIndicator {
    public BusyIndicator(BusyOwner owner) {
    }
}
