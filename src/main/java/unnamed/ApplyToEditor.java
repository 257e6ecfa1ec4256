/*
 * Gives entries a RemovePrefEdit bound to the passed editor; compact runs it inside edit, whose
 * commit applies the removals.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ApplyToEditor extends bml implements amf {
    private final atp entries;

    public ApplyToEditor(atp entries) {
        this.entries = entries;
    }

    public Object apply(Object editor) {
        entries.a(new RemovePrefEdit((SharedPreferences.Editor)editor));
        return bnb.a;
    }
}
