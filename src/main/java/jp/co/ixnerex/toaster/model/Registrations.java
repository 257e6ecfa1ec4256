/*
 * status always returns the same shared instance, whose two queries both return false, so every
 * caller sees a device that is unregistered and cannot play.
 */
package jp.co.ixnerex.toaster.model;

/** The registration (licence) state. The DRM library that registers devices isn't here, so it is never registered. */
public final class Registrations {
    private static final RegistrationStatus UNREGISTERED = new RegistrationStatus() {
        public boolean isRegistered() {
            return false;
        }

        public boolean canPlay() {
            return false;
        }
    };

    private Registrations() {
    }

    public static RegistrationStatus status() {
        return UNREGISTERED;
    }
}
