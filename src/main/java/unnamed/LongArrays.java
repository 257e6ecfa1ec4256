/*
 * Converts primitive long arrays to boxed Long arrays.
 */
package unnamed;

/**
 * long配列のユーティリティ群
 */
public final class LongArrays {

    /**
     * 空の配列
     */
    public static final Long[] EMPTY_BOXED = new Long[] {};

    /**
     * プリミティブの配列を、ボックスの配列に変換させる
     * @param longs 配列
     * @return 変換後の配列
     */
    public static Long[] boxLongs(long[] longs) {
        // Null returns null and empty returns the shared EMPTY_BOXED, so only non-empty input gets
        // a fresh array.
        if (null == longs) return null;
        //配列の長さによって場合分けする
        if (0 == longs.length) return EMPTY_BOXED;
        Long[] boxed = new Long[longs.length];
        // Each element is autoboxed in order; {1, 2} gives {1L, 2L}.
        for (int i = 0; i < longs.length; i++) boxed[i] = longs[i];
        return boxed;
    }
}
