/*
 * Two yes/no queries: whether the device is registered, and whether it may play.
 */
package jp.co.ixnerex.toaster.model;

/** Whether this device is registered for protected contents, and whether it may play them. */
public interface RegistrationStatus {
    boolean isRegistered();
    boolean canPlay();
}
