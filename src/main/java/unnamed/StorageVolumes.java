/*
 * Lists external storage paths. findExternalVolumes walks the mount entries from MountTable and
 * puts the standard external storage directory first when a mount point equals its canonical path.
 * It also adds other vfat or exfat mount points whose owner, read from "ls -l -d" output, contains
 * "sdcard" or "media". canonicalPathOf falls back to the plain path when resolving fails.
 */
package unnamed;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * ストレージに関する雑多なメソッド群です．
 */
@SuppressWarnings("deprecation")
public final class StorageVolumes {
    /**
     * パスが標準的な形式か、または解決可能であれば変換し、
     * 変換できなければ与えられたパスをそのまま返します。
     * @param file 変換対象のパス
     * @return ストレージの任意のパス
     */
    public static String canonicalPathOf(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            e.getMessage(); //NONLOCALIZED
            return file.getPath();
        }
    }

    private static boolean matchesAnyType(String current, String... expected) {
        for (String item : expected) {
            // The match ignores case, so "VFAT" also counts; a null type matches nothing.
            if (item.equalsIgnoreCase(current)) return true;
        }
        return false;
    }

    /**
     * ls -l -d の出力から所有者のフィールドを取り出します．
     * @return 所有者名．取得できなければ空文字列
     */
    private static String lsOwnerField(String path) {
        String cmd = "ls -l -d " + path; //NONLOCALIZED
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            in.close();
            process.destroy();
            if (line != null) {
                // Splits on runs of spaces; in output like "drwxr-x--- 2 owner group ...", the
                // third field, at index 2, is the owner.
                String[] items = line.split(" +");     //NONLOCALIZED
                if (3 <= items.length) return items[2];
            }
            // No output or too few fields gives an empty string, which contains neither filter
            // word.
            return "";
        } catch (IOException e) {
            e.getMessage(); //NONLOCALIZED
            return "";
        }
    }

    /**
     * ストレージのパス一覧を表す {@link ArrayList} を生成する．
     * @return パスの一覧
     */
    public static ArrayList findExternalVolumes()
    {
        ArrayList list = new ArrayList();
        boolean added = false;

        //標準の外部ストレージ
        File defaultStorage = Environment.getExternalStorageDirectory();

        final String defaultStoragePath = canonicalPathOf(defaultStorage);

        //マウント一覧から vfat / exfat のストレージを探す
        for (MountEntry e : (ArrayList<MountEntry>) MountTable.read().entries()) {
            String path = e.mountPoint();          //マウントポイント
            String type = e.fileSystem(); //ファイルシステムの種類

            //パスがデフォルトのストレージと同じならば、その標準のパスを先頭に一度だけ追加する
            if (path.equals(defaultStoragePath)) {
                if (! added) {
                    // The standard path is inserted at index 0 in its plain form, so it leads the
                    // list whatever order the mounts come in.
                    list.add(0, defaultStorage.getPath());
                }
                // Setting the flag keeps a repeated mount of the same path from adding it twice.
                added = true;
            }
            else if (matchesAnyType(type, "vfat", "exfat"))
            {
                //所有者に sdcard か media を含むもののみ追加する
                String owner = lsOwnerField(path).toLowerCase();
                // The owner was lowercased, so "MEDIA" also matches "media".
                if (0 <= owner.indexOf("sdcard") || 0 <= owner.indexOf("media")) {
                    list.add(path);
                }
            }
        }
        return list;
    }

}
