package jp.co.ixnerex.toaster.controller;

/** Busy display of a download start (built for its owner; nothing shows it yet). */
public final class BusyIndicator {
    private final BusyOwner owner;

    public BusyIndicator(BusyOwner owner) {
        this.owner = owner;
    }
}
