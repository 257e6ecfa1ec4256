/*
 * Reads and writes int values under string keys, and can compact them.
 */
package unnamed;

/**
 * Int values kept as entries under keys.
 */
public interface EntryStore {
    int getInt(String key);

    ala find(String key);

    void putInt(String key, int value);

    void compact();
}
