/*
 * Turns iterables and long arrays into String arrays by calling toString on each element in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文字列の配列をまとめて扱うクラス
 */
public final class StringArrays {

    /**
     * 文字列として {@link Iterable} の内容を持つ配列に変換
     * @param iterable 値のコレクション
     * @return 文字列の配列
     */
    public static String[] toStringArray(Iterable<?> iterable) {
        //各要素を文字列に変換してリストに入れる
        List<String> array = new ArrayList<String>();
        for (Object obj : iterable)
        {
            // A null element throws NullPointerException here.
            array.add(obj.toString());
        }
        // The target array is sized to the list, so toArray fills it and returns it.
        return array.toArray(new String[array.size()]);
    }

    /**
     * Boxes first because Arrays.asList needs objects; {1, 2} gives {"1", "2"}.
     */
    public static String[] longsToStringArray(long[] longs) {
        //long配列の各要素を文字列に変換
        return toStringArray(Arrays.asList(LongArrays.boxLongs(longs)));
    }
}
