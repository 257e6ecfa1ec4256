/*
 * Chooses the top-level navigation activity from shared preferences. The stored navigation value
 * selects DrawerActivity when it equals the drawer string resource, and BarTabActivity otherwise.
 * createNavigation wraps the chosen class in an ActivityTarget.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.navigation.drawer.DrawerActivity;
import jp.co.ixnerex.toaster.navigation.tab.BarTabActivity;

import unnamed.alb;

/**
 * 設定値をもとにトップレベルのナビゲーション方法を判定する。
 */
public final class NavigationResolver {

    private final Context context;

    private final SharedPreferences preferences;


    public jp.co.ixnerex.toaster.misc.ActivityTarget createNavigation() {
        return new jp.co.ixnerex.toaster.misc.ActivityTarget( resolveNavigationActivity() );
    }

    public Class resolveNavigationActivity() {
        // The preference is read with a null default and handed to alb.a. The
        // DefaultNavigationSupplier given to its result calls back into getDefaultNavigation for
        // the default value.
        String navigation = (String) alb.a( preferences.getString(
                        this.context.getString( R.string.prefKey_topLevelNavigation ),
                        null ) ).a( new DefaultNavigationSupplier( this ) );
        String drawer = this.context.getString( R.string.prefValue_navigation_drawer );
        return ( navigation == null ? drawer == null : navigation.equals( drawer ) ) ?
                DrawerActivity.class :
                BarTabActivity.class;
    }

    public String getDefaultNavigation() {
        return this.context.getString( R.string.prefDefaultValue_navigation );
    }



    public NavigationResolver( Context context ) {
        this.context = context;
        // Preferences are fetched once at construction and reused by every resolve call.
        preferences = PreferenceManager.getDefaultSharedPreferences( context );
    }

}
