package unnamed;

import android.content.SharedPreferences;

public final class RemovePrefEdit extends bml implements amf {
    private final SharedPreferences.Editor editor;

    public RemovePrefEdit(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public Object apply(Object entry) {
        // Removes the key given by the entry's key (the pair's first). It takes effect only at commit.
        return editor.remove((String)((amk)entry).b());
    }
}
