/*
 * Single-method contract: execute receives a target object and returns a boolean.
 */
package jp.co.ixnerex.toaster.controller;

/** An activity that accepts commands from its web views (e.g. the HTTP authentication dialog). */
public interface ControllerCommand {
    boolean execute(Object target);
}
