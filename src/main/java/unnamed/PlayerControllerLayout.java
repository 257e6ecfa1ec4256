/*
 * Reports which controller layout option is selected.
 */
package unnamed;

/** The controller layout chosen in the player preferences. */
public interface PlayerControllerLayout {
    boolean isSystem();

    boolean isCustom();

    boolean isAlignLeft();
}
