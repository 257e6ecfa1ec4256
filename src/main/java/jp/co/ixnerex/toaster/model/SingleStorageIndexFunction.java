/*
 * Gives the fallback storage index when no stored path leads to one: 0 if the repository has
 * exactly one directory, otherwise -1.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bmi;

/**
 * 保存されたパスが無い場合の選択インデックスを返す関数です。
 */
public final class SingleStorageIndexFunction extends bmi implements amf {
    public static final long serialVersionUID = 0L;

    private final PortalRepository repository;

    /**
     * インスタンスを生成します。
     *
     * @param repository このインデックスを参照するリポジトリ
     */
    public SingleStorageIndexFunction(PortalRepository repository) {
        if (repository == null) throw new NullPointerException();
        this.repository = repository;
    }

    @Override
    public final int a() {
        // Both entry points delegate to apply$mcI$sp, so the primitive and the boxed calls return
        // the same value.
        return apply$mcI$sp();
    }

    @Override
    public final Object apply() {
        return apply$mcI$sp();
    }

    /**
     * ストレージが一件の場合はインデックスを返します。
     *
     * @return ストレージ一件の場合は<code>0</code>。それ以外は<code>-1</code>。
     */
    @Override
    public final int apply$mcI$sp() {
        // For example, 0 directories give -1, 1 directory gives 0 and 3 directories give -1; only
        // a single storage is chosen without a stored path.
        return repository.getDirectories().s() == 1 ? 0 : -1;
    }

}
