package unnamed;

/**
 * {@link IdItem} の配列を既定値付きで検索するユーティリティーです．
 */
public final class ItemLookup {
    /**
     * 数値からアイテムの検索を行います．
     * @param items 検索対象の配列
     * @param index 検索で使用する数値
     * @param orElse アイテムが見つからなかった場合に返す既定値
     * @return 見つけたアイテムまたは既定値
     */
    public static IdItem findById(IdItem[] items, int index, IdItem orElse) {
        // The first match in array order wins, and an empty array gives orElse. Items must be
        // non-null.
        for (IdItem item : items) if (index == item.id()) return item;
        return orElse;
    }

}
