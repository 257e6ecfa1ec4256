/*
 * value is the ordinal, so reordering the constants changes the stored numbers; fromValue maps 1
 * to VISIBLE_NOTIFY_COMPLETED, and values out of range, such as -1 or 7, to VISIBLE.
 */
package unnamed;

/** Notification visibility of a download; value() is the stored number. */
public enum Visibility {
    VISIBLE, VISIBLE_NOTIFY_COMPLETED, HIDDEN;

    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 2;

    public final int value() {
        return ordinal();
    }

    public static Visibility fromValue(int value) {
        return value >= MIN_VALUE && value <= MAX_VALUE ? values()[value] : VISIBLE;
    }
}
