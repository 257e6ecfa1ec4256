/*
 * Exposes the activity's super onStart and onStop to StartStopTracking.
 */
package unnamed;

/**
 * An activity whose onStart/onStop go through StartStopTracking.
 */
public interface StartStopTracked {
    void superOnStart();

    void superOnStop();
}
