/*
 * Makes a StoredEntry for an id and hands out serial numbers.
 */
package unnamed;

public interface EntryFactory {
    StoredEntry newEntry(int id);

    int nextSerial();
}
