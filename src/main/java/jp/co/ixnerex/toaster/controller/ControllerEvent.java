package jp.co.ixnerex.toaster.controller;

/** Events a controller dispatches. */
public enum ControllerEvent { ENTER_DOWNLOAD, FANCY_DOWNLOAD, ABOUT }
