/*
 * One-method builder; DialogManager passes its activity as the context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Builds one managed dialog. */
public interface DialogStation {
    Dialog createDialog(Context context);
}
