// Stand-in for the maker's toolbox Context implicits
package jp.co.ixnerex.toolbox.scala.content;

import android.content.Context;

public final class ContentImplicits {
    public static RichContext richContext(Context context) { return new RichContext(context); }
}
