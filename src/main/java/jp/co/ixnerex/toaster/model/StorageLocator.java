/*
 * Finds the storage volumes the app can use and builds a source for each. loadDirectories starts
 * from the stored mount paths. Before KitKat each path becomes a PathStorageSource. From KitKat
 * on, the app's external files folders are scanned first through DirectoryScanner into a builder,
 * and the stored paths are then filtered through NamedDirectoryFilter and added with
 * StorageNameMapper. The primary external storage source is built lazily once and reused by
 * listSources and listMountedSources. isMounted is the mount check that the scanner's filters
 * call.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import jp.co.ixnerex.toaster.R;
import unnamed.ala;
import unnamed.alb;
import unnamed.aqf;
import unnamed.aso;
import unnamed.atp;
import unnamed.atq;
import unnamed.atr;
import unnamed.avl;
import unnamed.bag;
import unnamed.bhf;
import unnamed.bhg;
import android.support.v4.os.EnvironmentCompat;
import unnamed.StorageMounts;

/**
 * 外部ストレージのディレクトリを検索します。
 */
public final class StorageLocator implements StorageProvider {
    private final Context context;
    private final String contentsDir;
    /**
     * Written only inside getPrimarySource under the lock and read only after bit 1 of flags is
     * set.
     */
    private ala primarySource;
    public volatile int flags;

    public StorageLocator(Context context) {
        this.context = context;
        // A leading slash is added to the resource name, so FileEntryBuilder can append it
        // directly to a directory path.
        contentsDir = "/" + context.getString(R.string.contents_sub_dir);
    }

    public final String getContentsDir() {
        return contentsDir;
    }

    /**
     * APIレベルに応じて外部ストレージのディレクトリを列挙します。
     *
     * @return 外部ストレージのエントリ
     */
    public final atp loadDirectories() {
        // Both branches start from the stored storage mount paths (StorageMounts.paths()).
        final avl paths = ((atr) aso.a(StorageMounts.paths()).a()).v_();
        final atp folders;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Each stored mount path becomes one PathStorageSource, with no mount check in this
            // branch.
            folders = (atp) paths.b(new FileEntryFactory(this), atq.MODULE$.c());
        } else {
            final bhf builder = (bhf) bhg.MODULE$.a(bag.MODULE$);

            final int sdkInt = Build.VERSION.SDK_INT;
            File[] externalFilesDirs;
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                // Android returns one folder per volume, the primary one first, and an entry can
                // be null when its volume is unavailable; isMounted returns false for null.
                externalFilesDirs = context.getExternalFilesDirs(null);
            } else {
                File externalFilesDir;
                if (sdkInt >= Build.VERSION_CODES.FROYO) {
                    externalFilesDir = context.getExternalFilesDir(null);
                } else {
                    // Android/data/<パッケージ名>/files を組み立てる
                    externalFilesDir = Environment.getExternalStorageDirectory();
                    String[] segments = {"Android", "data", context.getPackageName(), "files", null};
                    for (String segment : segments) {
                        externalFilesDir = externalFilesDir == null ? new File(segment)
                                : segment != null ? new File(externalFilesDir, segment) : externalFilesDir;
                    }
                }
                externalFilesDirs = new File[]{externalFilesDir};
            }

            // Order matters: the scanned volumes are added first, then a stored mount path is added
            // only if no source already in the builder has the same path.
            alb.a(externalFilesDirs).a(new DirectoryScanner(this, builder));
            ((aqf) paths.e(new NamedDirectoryFilter(builder))).a(new StorageNameMapper(this, builder));

            folders = builder.v_();
        }
        return folders;
    }

    /**
     * 指定したファイルに対応するソースを返します。
     */
    @Override
    public final ala listSources(File f) {
        // Applies SourceFileMapper for the given file to the lazily built primary source.
        return getPrimarySource().a(new SourceFileMapper(f));
    }

    /**
     * マウントされたプライマリ外部ストレージのソースを遅延初期化して返します。
     */
    @Override
    public final ala getPrimarySource() {
        // Bit 1 of flags guards a double-checked initialization; setting it after the assignment
        // publishes primarySource.
        if ((flags & 1) == 0) {
            synchronized (this) {
                if ((flags & 1) == 0) {
                    // Starts from Environment.getExternalStorageDirectory and passes it through
                    // ExternalStorageFilter, ExternalStorageMapper and
                    // ExternalStorageSourceFactory in that order.
                    primarySource = (ala) alb.a(Environment.getExternalStorageDirectory()).d(new ExternalStorageFilter())
                            .b(new ExternalStorageMapper(this))
                            .a(new ExternalStorageSourceFactory(this));
                    // Set after the assignment; because flags is volatile, a thread that sees bit
                    // 1 also sees primarySource.
                    flags |= 1;
                }
            }
        }
        return primarySource;
    }

    /**
     * 指定したファイルに一致するソースを返します。
     */
    @Override
    public final ala listMountedSources(File f) {
        // Applies SourceFileMatcher for the file to the primary source, keeps it only through
        // SourceMatchFilter, then maps it with MatchedSourceMapper.
        return getPrimarySource().a(new SourceFileMatcher(f)).d(new SourceMatchFilter()).a(new MatchedSourceMapper());
    }

    /**
     * 指定したディスクがマウントされているか調べます。
     * 状態が読み書き可能または読み取り専用でマウントされている場合のみ、マウント済みと判断します。
     *
     * @param f 調べるディスク
     * @return true マウントされている / false マウントされていない
     */
    public static boolean isMounted(File f) {
        if (f != null) {
            // EnvironmentCompat covers API levels where Environment has no per-path storage state.
            String state = EnvironmentCompat.getStorageState(f);
            // The constants come first in the equals calls, so a null state gives false instead of
            // a NullPointerException; other states such as removed or unmounted also give false.
            if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) || Environment.MEDIA_MOUNTED.equals(state)) {
                return true;
            }
        }
        return false;
    }

    /**
     * このファイルロケータに割り当てられたコンテキストを返します。
     */
    @Override
    public final Context getContext() {
        return context;
    }
}
