/*
 * Immutable: the three fields are set once in the constructor, and getValue reads value.
 */
package unnamed;

/**
 * A stored int value with the serial and time of its write.
 */
public final class StoredEntry {
    public final int value;
    public final int serial;
    public final long time;

    public StoredEntry(int value, int serial, long time) {
        this.value = value;
        this.serial = serial;
        this.time = time;
    }

    public int getValue() {
        return value;
    }
}
