/*
 * Holds the context and file that a details screen shows. It builds the file's content info on
 * first request and supplies the click listener that opens the video player. contentInfo() runs
 * FileContentFactory once per instance under a lock and reuses the result afterwards. The player
 * listener is set at construction and calls back into startPlayerActivity().
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.view.View;

import java.io.File;

import unnamed.ClickListeners;
import jp.co.ixnerex.toaster.controller.VideoPlayerLauncher;

/**
 * 【概要】
 *  コンテンツ詳細のModelとなる情報を表すクラスです。
 *  当クラスはオブジェクトはイミュータブルとして扱われます。
 *
 *@param  context  android.content.Context  コンテキスト情報
 *@param  dataFile java.io.File             コンテンツのファイル
 **/
public final class ContentDetailsSubject implements DetailsSubject {
    /**
     * Bit 1 records that info has been built; because the field is volatile, a set bit seen
     * outside the lock means info is ready.
     */
    private volatile int lazyBits;
    private final Context context;          // コンテキスト情報
    private final File dataFile;            // ローカルファイル
    private FileContent info;
    @Override
    public final FileContent contentInfo() {
        // The bit is checked once outside and once inside the lock, so concurrent first calls
        // build the content only once.
        if ((lazyBits & 1) == 0) {
            synchronized (this) {
                if ((lazyBits & 1) == 0) {
                    info = new FileContentFactory(context()).createContent(dataFile());
                    lazyBits |= 1;
                }
            }
        }
        return info;
    }
    
    private View.OnClickListener playerClickListener;
    @Override
    public final View.OnClickListener startPlayer_onClick() {
        return playerClickListener;
    }
    
    public ContentDetailsSubject(final Context _context, final File _dataFile) {
        // The listener can be created before the fields are assigned because StartPlayerAction
        // reads the context and file only when a click runs.
        setStartPlayerOnClick(ClickListeners.of(new StartPlayerAction(this)));
        context     = _context;
        dataFile    = _dataFile;
    }

    @Override
    public final void setStartPlayerOnClick(final android.view.View.OnClickListener listener) {
        playerClickListener = listener;
    }
    
    @Override
    public final Context context() {
        return context;
    }
    
    @Override
    public final File dataFile() {
        return dataFile;
    }
    
    @Override
    public final void startPlayerActivity() {
        VideoPlayerLauncher.launch(context(), dataFile());
    }
}
