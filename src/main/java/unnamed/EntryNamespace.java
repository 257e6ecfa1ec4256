/*
 * Holds the prefix shared by every stored entry's preference key.
 */
package unnamed;

public final class EntryNamespace {
    public static final EntryNamespace MODULE$ = new EntryNamespace();

    public String prefix() {
        return "entry.";
    }
}
