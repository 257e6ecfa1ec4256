/*
 * Adds an enabled flag and an owning StorageLocator to StorageSource.
 */
package jp.co.ixnerex.toaster.model;

public interface PortalSource extends StorageSource {
    boolean isEnabled();

    StorageLocator getStorage();
}
