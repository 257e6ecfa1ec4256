// Stand-in for the maker's toolbox intent builder conversions
package jp.co.ixnerex.toolbox.scala.content;

import android.content.Intent;

public final class IntentBuilders {
    public static Intent toIntent(Intent intent) { return intent; }
}
