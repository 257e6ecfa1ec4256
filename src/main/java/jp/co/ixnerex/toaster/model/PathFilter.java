/*
 * Given the stored storage path, returns getDirectories().j applied with a PathMatchPredicate for
 * that path; PortalRepository.getCurrentIndex chains it after the stored path, followed by
 * SingleStorageIndexFunction.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;

/**
 * 保存されたパスに一致するストレージのインデックスを検索する関数です。
 */
public final class PathFilter extends bml implements amf {
    public static final long serialVersionUID = 0L;
    private final PortalRepository repository;

    /**
     * インスタンスを生成します。
     *
     * @param repository このフィルタを参照するリポジトリ
     */
    public PathFilter(PortalRepository repository) {
        if (repository == null) throw new NullPointerException();
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        return repository.getDirectories().j(new PathMatchPredicate(s));
    }
}
