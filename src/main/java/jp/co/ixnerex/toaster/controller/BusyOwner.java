package jp.co.ixnerex.toaster.controller;

/** Owner of a busy indicator. */
public interface BusyOwner {
}
