// Stand-in for the maker's toolbox dialog click listener builder
package jp.co.ixnerex.toolbox.scala.content;

import android.content.DialogInterface;
import unnamed.ajj;

public final class DialogClickListeners {
    public static DialogInterface.OnClickListener of(final ajj f) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { f.apply(); }
        };
    }
}
