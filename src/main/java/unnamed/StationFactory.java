/*
 * Called with a dialog id; returns a new DialogStation built for it.
 */
package unnamed;

/** Makes the station for a dialog id. */
public interface StationFactory {
    DialogStation newStation(int id);
}
