/*
 * Starts the navigation activity chosen by NavigationResolver with the NEWS section name as an
 * extra.
 */
package jp.co.ixnerex.toaster.controller;

import android.content.Context;
import android.content.Intent;

import jp.co.ixnerex.toaster.model.NavigationResolver;
import jp.co.ixnerex.toaster.navigation.SectionHost;

/** Opens the main screen at the news section. */
public final class NewsOpener {
    private final Context context;

    public NewsOpener(Context context) {
        this.context = context;
    }

    public void open() {
        Class target = new NavigationResolver(context).resolveNavigationActivity();
        // NEW_TASK lets a non-Activity context start it; CLEAR_TOP removes activities stacked
        // above an existing instance instead of piling a new copy on top.
        context.startActivity(new Intent(context, target)
                .putExtra(SectionHost.EXTRA_SECTION, SectionType.NEWS.name())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
