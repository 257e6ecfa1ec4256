/*
 * Returns the context's default SharedPreferences from PreferenceManager, the same store
 * NavigationResolver reads.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 設定値を「デフォルト」側で取得するような{@link SharedPreferences}を得るための関数を提供する。
 */
public final class PreferenceHelper {

    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences( context );
    }

}
