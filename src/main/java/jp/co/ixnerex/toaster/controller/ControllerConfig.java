package jp.co.ixnerex.toaster.controller;

/** What a controller URL action runs against. */
public interface ControllerConfig {
}
