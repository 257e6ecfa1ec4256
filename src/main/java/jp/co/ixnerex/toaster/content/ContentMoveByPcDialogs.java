/*
 * Builds the dialog that guides the user through moving content by PC, and converts its arguments
 * to and from a Bundle. createFragment picks folder paths from a storage entry's children, creates
 * any that are missing, encodes titles, message, folders and setting ids through argsCodec, and
 * attaches the Bundle to a new ContentMoveByPcFragment. parseArgs decodes them, with
 * DefaultDialogArgsFactory on hand to supply a MoveByPcArgs with zero ids. The shared instance
 * MODULE$ is set by the private constructor when the class loads, so argsCodec exists before
 * either method is used.
 */
package jp.co.ixnerex.toaster.content;

import android.app.DialogFragment;
import android.os.Bundle;

import java.io.File;

import jp.co.ixnerex.toaster.model.StorageEntry;

import unnamed.all;
import unnamed.atp;
import unnamed.atq;
import unnamed.avl;
import unnamed.avy;
import unnamed.bag;
import unnamed.Ordering;
import unnamed.Orderings;
import unnamed.NaturalOrdering;
import unnamed.blh;
import unnamed.blm;
import unnamed.Tap;
import unnamed.BundleCodecs;
import unnamed.RecordBundleCodec;
import unnamed.IntBundleCodec;
import unnamed.IntArrayBundleCodec;
import unnamed.StringArrayBundleCodec;

/**
 * コンテンツをPCで移動する際のダイアログの生成と引数の変換を行うクラス。
 */
public final class ContentMoveByPcDialogs
{
    /**
     * シングルトンのインスタンス。
     */
    public static ContentMoveByPcDialogs MODULE$ = null;

    static {
        // The constructor assigns MODULE$ itself, so this otherwise discarded instance becomes the
        // shared one.
        new ContentMoveByPcDialogs();
    }

    /**
     * @return 既定の設定項目の一覧
     */
    public static atp defaultSettings()
    {
        return (atp) atq.MODULE$.a(bag.MODULE$);
    }

    /**
     * @param folder 存在しなければ作成するフォルダー
     */
    public static void ensureDirectory(String folder)
    {
        // If the path already exists, whether as a folder or as a file, nothing is done.
        final File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private final RecordBundleCodec argsCodec;

    private ContentMoveByPcDialogs()
    {
        super();
        // MODULE$ is set before argsCodec is built.
        MODULE$ = this;

        // DialogArgsMapper splits a MoveByPcArgs for encoding, and MoveByPcArgsFactory rebuilds
        // one. The four field codecs follow the constructor's order: title id, message id, folder
        // paths, setting ids.
        argsCodec = BundleCodecs.create(
            MoveByPcArgsFactory.MODULE$,
            new DialogArgsMapper(),
            BundleCodecs.tupleKeys(),
            IntBundleCodec.MODULE$,
            IntBundleCodec.MODULE$,
            StringArrayBundleCodec.MODULE$,
            IntArrayBundleCodec.MODULE$);
    }

    /**
     * 移動先フォルダーを用意し、PCでの移動を案内するダイアログを生成する。
     */
    public final DialogFragment createFragment(
        StorageEntry model,
        int titleId,
        int messageId,
        atp settingIds)
    {
        // Orders children by the SortKeySelector key in natural order, then reversed, so the
        // largest key comes first.
        final Ordering order = Orderings.by(
                new SortKeySelector(),
                NaturalOrdering.MODULE$)
                .reverse();
        final avy paths = (avy) ((avl) model
            .getChildren()
            .c(order))
            .b(
                new FolderPathSelector(),
                atq.MODULE$.c());
        // The same array is both created on disk and stored in the arguments, so the dialogs show
        // exactly the folders that were just ensured.
        final String[] requested = (String[]) paths.a(blh.b(String.class));
        all
            .b(requested)
            .a(new EnsureDirectoryAction());
        // settingIds is passed on as an int[]. The first dialog searches them for
        // the settings link id.
        final Bundle arguments = argsCodec.toBundle(new MoveByPcArgs(
            titleId,
            messageId,
            requested,
            (int[])settingIds.a(blm.MODULE$.e())));
        // Arguments are attached before the fragment is returned, so its onCreateDialog can parse
        // them.
        final ContentMoveByPcFragment fragment = new ContentMoveByPcFragment();
        return (DialogFragment) Tap.tap(fragment, new SetArgumentsAction(arguments));
    }

    /**
     * 引数を解析する。
     *
     * @param args 引数
     * @return 複合された引数
     */
    public final MoveByPcArgs parseArgs(Bundle args)
    {
        return (MoveByPcArgs) argsCodec
            .compose(args)
            .a(new DefaultDialogArgsFactory());
    }
}
