// Stand-in for the maker's toolbox ACTION_VIEW intent builder
package jp.co.ixnerex.toolbox.scala.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ViewIntents {
    private final Intent intent;
    private ViewIntents(Intent intent) { this.intent = intent; }

    public static String defaultType() { return null; }

    public static ViewIntents create(Uri uri, String type) {
        return new ViewIntents(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type));
    }

    public void start(Context context) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
