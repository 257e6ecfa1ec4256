/*
 * What the content details screen needs from its file: the content info, the data file and a
 * context. It also holds a settable click listener and a method that starts the player.
 */
package jp.co.ixnerex.toaster.content;

import android.content.Context;
import android.view.View;

import java.io.File;

/** The file whose details are shown, and how to play it. */
public interface DetailsSubject {
    FileContent contentInfo();

    View.OnClickListener startPlayer_onClick();

    void setStartPlayerOnClick(View.OnClickListener listener);

    Context context();

    File dataFile();

    void startPlayerActivity();
}
