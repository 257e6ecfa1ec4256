/*
 * Holds a Context and builds the default browser portal list from the prefPortalPage_defaultValue
 * string array resource; PreferencePortalStore extends it and falls back to this version.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;

import jp.co.ixnerex.toaster.R;
import unnamed.all;
import unnamed.bat;

/**
 * コンテキストを保持します。
 */
public class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * ブラウザポータルのデフォルト値を返します。
     *
     * @return ブラウザポータルのデフォルト値
     */
    public bat loadPortals() {
        return all.b((Object[]) context.getResources().getStringArray(R.array.prefPortalPage_defaultValue)).T_();
    }
}
