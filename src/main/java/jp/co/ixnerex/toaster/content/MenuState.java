/*
 * Immutable holder of the current MenuChoice, built by MenuStates.of from the saved preference.
 */
package jp.co.ixnerex.toaster.content;

/** The library menu's current sort order. */
public final class MenuState {
    private final MenuChoice choice;

    MenuState(MenuChoice choice) {
        this.choice = choice;
    }

    public MenuChoice choice() { return choice; }
}
