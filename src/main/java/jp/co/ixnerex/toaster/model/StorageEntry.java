package jp.co.ixnerex.toaster.model;

import unnamed.atp;

/**
 * ストレージ上のディレクトリ構造の情報をもつ。
 * @see LazyStorageEntry
 */
public interface StorageEntry {

    /** ストレージのパスを返す。 */
    String getStoragePath();

    /** このストレージの表示名を返す。*/
    String getLabel();

    /** このストレージの内容。*/
    atp getChildren();

    /** 内容を固定した{@link StorageEntry}を返す。*/
    StorageEntry snapshot();

}
