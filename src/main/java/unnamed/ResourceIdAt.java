/*
 * Looks up the resource id at a position of the held TypedArray, using bnc.e(index) as that
 * position; the id comes back boxed as the Object result.
 */
package unnamed;

import android.content.res.TypedArray;

/** Index of a typed array to the resource id at that index (0 when none). */
public final class ResourceIdAt extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final TypedArray array;

    public ResourceIdAt(TypedArray array) {
        this.array = array;
    }

    @Override
    public Object apply(Object index) {
        return array.getResourceId(bnc.e(index), 0);
    }
}
