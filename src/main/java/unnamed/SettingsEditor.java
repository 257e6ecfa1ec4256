/*
 * Adds commit to the chainable setters; the caller invokes it after the setters.
 */
package unnamed;

/**
 * A SettingsWriter whose changes are saved by commit.
 */
public interface SettingsEditor extends SettingsWriter {
    void commit();
}
