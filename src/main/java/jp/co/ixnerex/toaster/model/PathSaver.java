/*
 * Stores a source's storage path as the selected storage in PathPreference, writing only when it
 * differs from the stored value.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bml;
import unnamed.bnb;

/**
 * 選択ストレージのパスを保存します。
 */
public final class PathSaver extends bml implements amf {
    public static final long serialVersionUID = 0L;

    private final PortalRepository repository;

    /**
     * インスタンスを生成します。
     *
     * @param repository このストレージを処理するリポジトリ
     */
    public PathSaver(PortalRepository repository) {
        if (repository == null) throw new NullPointerException();
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) {
        StorageSource storage = (StorageSource) o;
        final PathPreference pref = repository.getPreferenceStore();
        final String path = storage.getStoragePath();
        final String storedPath = pref.getStoredPath();
        // Null-aware inequality: stored "/a" with path "/a" skips the write, while path null with
        // stored "/a" writes null, which SharedPreferences treats as removing the key.
        if ((path != null) ? !path.equals(storedPath) : storedPath != null) {
            // commit writes synchronously, so the next getStoredPath call sees the new value.
            pref.getPreferences().edit().putString(pref.getKey(), path).commit();
        }
        return bnb.a;
    }
}
