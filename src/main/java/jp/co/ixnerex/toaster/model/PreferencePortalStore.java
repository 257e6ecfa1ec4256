package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jp.co.ixnerex.toaster.R;
import unnamed.alb;
import unnamed.bat;

/**
 * 設定からブラウザポータルの一覧を取得します。
 */
public final class PreferencePortalStore extends ContextHolder {

    /**
     * 設定に保存されたブラウザポータルを返します。
     * 設定が無い場合はデフォルト値を返します。
     */
    @Override
    public final bat loadPortals() {
        SharedPreferences pref =
                PreferenceManager.getDefaultSharedPreferences(super.getContext());
        String key = super.getContext().getString(R.string.preference_key_browser_portals);
        // getStringSet returns null when the key is absent; that case is meant to reach
        // PortalDefaultsSupplier, while a stored set goes through SetToPortalList.
        return (bat) alb.a(pref.getStringSet(key, null)).a(new SetToPortalList()).a(new PortalDefaultsSupplier(this));
    }

    /**
     * 設定が無い場合に使用するフォールバックです。
     *
     * @return デフォルト値
     */
    public final bat fallbackPortals() {
        // Calls the superclass version; calling loadPortals() here would recurse into the
        // override above.
        return super.loadPortals();
    }

    /**
     * インスタンスを生成します。
     *
     * @param context コンテキスト
     */
    public PreferencePortalStore(Context context) {
        super(context);
    }
}
