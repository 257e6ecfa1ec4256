package jp.co.ixnerex.toaster.controller;

/** The portal pager fragment as a ControllerProvider. */
public interface PagerControllerProvider extends ControllerProvider {
}
