package jp.co.ixnerex.toaster.controller;

/** Target of controller actions: the main activity or a browser fragment. */
public interface Controller extends ControllerConfig {
}
