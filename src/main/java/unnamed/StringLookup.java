package unnamed;

/**
 * {@link Object#toString()} の戻り値から検索するユーティリティです．
 */
public final class StringLookup {

    /**
     * {@link Object#toString()} の出力値か一致するオブジェクトを検索します．
     * @param items 検索対象のオブジェクト配列
     * @param string キーとなる文字列
     * @param orElse 一致するオブジェクトが存在しなかった場合の既定値
     * @return 見つけたオブジェクトまたは既定値
     */
    public static Object findByToString(Object[] items, String string, Object orElse) {
        // string must be non-null because equals is called on it. The first match in array order
        // wins, otherwise orElse.
        for (Object item : items) if (string.equals(item.toString())) return item;
        return orElse;
    }

}
