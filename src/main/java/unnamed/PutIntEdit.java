/*
 * Writes one int under key into an editor; SerialGenerator.nextSerial passes it to
 * FeedPreferences.edit, which commits. The owner argument is not stored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PutIntEdit extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final String key;
    private final int value;

    public PutIntEdit(SerialGenerator owner, String key, int value) {
        this.key = key;
        this.value = value;
    }

    public Object apply(Object editor) {
        apply((SharedPreferences.Editor)editor);
        return bnb.a;
    }

    public void apply(SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }
}
