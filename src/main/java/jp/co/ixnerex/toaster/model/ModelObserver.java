package jp.co.ixnerex.toaster.model;

/** A view of the portal model (the portal pager). */
public interface ModelObserver {
}
