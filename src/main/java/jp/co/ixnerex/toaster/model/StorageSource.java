/*
 * Describes one storage location: its path, its root and files directories, and a listing of its
 * children by name.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.ala;
import unnamed.atp;

/**
 * 特定のストレージのディレクトリ情報を表す。
 */
public interface StorageSource {

    /** このソースのストレージのパスを返す。*/
    String getStoragePath();

    ala getRootDir();

    ala getFilesDir();


    /** 指定した名前で子要素を列挙したリストを返す。*/
    atp listChildren( String label );

}
