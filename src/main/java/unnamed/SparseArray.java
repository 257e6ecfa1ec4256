/*
 * Int-keyed map that keeps keys and values in parallel arrays starting at capacity 13. Removed
 * slots can hold the DELETED marker. While the garbage flag is set, size, keyAt and valueAt first
 * compact the arrays with gc, so indexes count only live entries. clone gives the copy its own key
 * and value arrays.
 */
package unnamed;

public final class SparseArray implements Cloneable
{
    /**
     * Marker for removed values, compared by identity in gc.
     */
    private	static final Object DELETED = new Object();
    private	boolean	garbage = false;

    private	int[]	keys = new int[13];
    private	Object[]	values = new Object[13];
    private	int		size = 0;

    public	SparseArray() {
        this((byte) 0);
    }

    private	SparseArray(byte flag) {}

    private	SparseArray copyArrays()	{
        try
        {
            final SparseArray clone = (SparseArray) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        }
        catch (final CloneNotSupportedException unexpected) { return null; }
    }

    /**
     * 削除項目をリストからまとめて削除する。
     */
    private void gc() {
        final int n = size;
        int o = 0;
        final int[] keys = this.keys;
        final Object[] values = this.values;

        // Moves each live entry down to slot o, keeping order; values [A, DELETED, B] end as [A,
        // B, null] with size 2.
        for (int i = 0; i < n; ++i) {
            final Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // The vacated slot is set to null so the moved value is not held in two
                    // places.
                    values[i] = null;
                }

                ++o;
            }
        }

        garbage = false;
        size = o;
    }

    /**
     * Sparse配列のサイズをリストから取り出す
     */
    public final int size() {
        if (garbage) { gc(); }
        return size;
    }

    /**
     * Sparse配列のキーをインデックスごとに取り出す
     */
    public final int keyAt(final int i) {
        if (garbage) { gc(); }
        return keys[i];
    }

    /**
     * インデックスごとに値を取りだす
     */
    public final Object valueAt(final int i) {
        if (garbage) { gc(); }
        return values[i];
    }

    /**
     * Sparse配列の全要素を削除する。
     */
    public final void clear() {
        final int n = size;
        final  Object[] values = this.values;

        // Only values are set to null; the keys stay in the array.
        for (int i = 0; i < n; ++i) { values[i] = null; }

        size = 0;
        garbage = false;
    }

    /**
     * 自分のコピーを作る（Sparse配列）
     */
    @Override
    public final Object	clone() {
        return copyArrays();
    }

    /**
     * 文字列形式で出力
     */
    @Override
    public final String	toString() {
        // size() compacts first when needed, so the loop below sees packed arrays and the current
        // size.
        if (size() <= 0) { return "{}"; }

        // Initial capacity assumes about 28 characters per entry.
        final StringBuilder	text = new StringBuilder(size * 28);
        text.append('{');
        for (	int i = 0, n = size; i < n; ++i)
        {
            if (i > 0) { text.append(','); text.append(' '); }

            text.append(keyAt(i));
            text.append('=');

            final Object value = valueAt(i);

            // A value that is this map prints as "(this Map)", so toString does not call itself
            // without end.
            if (value != this) { text.append(value); }
            else { text.append("(this Map)"); }
        }
        text.append('}');

        return text.toString();
    }
}
