package jp.co.ixnerex.toaster.model;

import android.content.Context;

import unnamed.ala;
import unnamed.alb;
import unnamed.atp;
import unnamed.bnc;
import unnamed.StorageMounts;

/**
 * ストレージとその表示名つきエントリを保持します。
 */
public final class PortalRepository {

    /**
     * コンテキストです。
     */
    public final android.content.Context context;

    /**
     * ストレージのディレクトリです。
     */
    private final atp directories;

    /**
     * ストレージごとの表示名つきエントリです。
     */
    private atp storageEntries;

    /**
     * 遅延初期化の状態を表すフラグです。
     */
    public volatile int initFlags;

    /**
     * 選択されたストレージから求めた値です。
     */
    private ala downloadPath;

    /**
     * 選択ストレージのパスを保存します。
     */
    private volatile PathPreference preferenceStore;

    /**
     * インスタンスを生成します。
     *
     * @param context コンテキスト
     */
    public PortalRepository(Context context) {
        this.context = context;
        // Scans the storage mounts before loadDirectories reads the stored mount paths.
        StorageMounts.scan(context);
        // Directories are read once per repository; volumes mounted later are not seen by this
        // instance.
        directories = new StorageLocator(context).loadDirectories();
    }

    /**
     * ストレージのディレクトリを返します。
     *
     * @return ストレージのディレクトリ
     */
    public atp getDirectories() {
        return directories;
    }

    /**
     * ストレージごとの表示名つきエントリを返します。
     * 最初の取得時に読み込まれます。
     *
     * @return ストレージごとの表示名つきエントリ
     */
    public atp getStorageEntries() {
        // Bit 1 of initFlags marks the entries as loaded; it is checked again under the lock so
        // concurrent callers load only once.
        if ((initFlags & 1) == 0) {
            synchronized (this) {
                if ((initFlags & 1) == 0) {
                    storageEntries = VideoStorage.loadStorageEntries(directories, context);
                    // Must stay after the assignment: this volatile write publishes storageEntries to
                    // readers that skip the lock.
                    initFlags |= 1;
                }
            }
        }
        return storageEntries;
    }


    /**
     * ストレージのディレクトリがあるか返します。
     *
     * @return ストレージのディレクトリがある場合は{@code true}
     */
    public boolean isAvailable() {
        return !directories.g();
    }

    /**
     * 選択されたストレージのダウンロード先のパスを返します。
     * このメソッドはキャッシュされます。
     *
     * @return 選択されたストレージから求めた値
     */
    public ala getDownloadPath() {
        // Bit 2 caches the selection once; a path saved later by PathSaver is not reflected here.
        if ((initFlags & 2) == 0) {
            synchronized (this) {
                if ((initFlags & 2) == 0) {
                    // Goes through lift rather than direct indexing, because getCurrentIndex can
                    // return -1.
                    downloadPath = ((ala) directories.lift().apply(getCurrentIndex())).a(new EntryFileMapper());
                    initFlags |= 2;
                }
            }
        }
        return downloadPath;
    }

    /**
     * 現在選択されているストレージのインデックスを返します。
     * 保存されたパスが無い場合は{@link SingleStorageIndexFunction}の値を返します。
     *
     * @return 選択されているストレージのインデックス
     */
    public int getCurrentIndex() {
        // A saved path is matched against the directories; with no saved path the index is 0 for
        // exactly one directory, otherwise -1. Example: two directories and no saved path give -1.
        return bnc.e(
                alb.a(getPreferenceStore().getStoredPath()).a(
                        new PathFilter(this)).a(
                        new SingleStorageIndexFunction(this)));
    }

    /**
     * ストレージの選択保存用の値を保持するオブジェクトを返します。
     *
     * @return ストレージの永続値を保持するオブジェクト
     */
    public PathPreference getPreferenceStore() {
        // preferenceStore is volatile, so this double-checked creation makes at most one
        // PathPreference and publishes it safely.
        if (preferenceStore == null) {
            synchronized (this) {
                if (preferenceStore == null) {
                    preferenceStore = new PathPreference(this);
                }
            }
        }
        return preferenceStore;
    }
}
