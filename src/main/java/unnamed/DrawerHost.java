/*
 * Lets callers ask an activity whether its navigation drawer is open.
 */
package unnamed;

/** An activity with a navigation drawer: isDrawerOpen() is true while the drawer is open. */
public interface DrawerHost {
    boolean isDrawerOpen();
}
