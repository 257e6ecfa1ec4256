/*
 * Creates the ContextHolder that fits the running API level; MODULE$ refers to the single instance
 * that the static initializer creates.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;
import android.os.Build;

/**
 * {@link ContextHolder}を生成するユーティリティです。
 */
public final class PortalStoreFactory {

    /**
     * 唯一のインスタンスです。
     */
    public static PortalStoreFactory MODULE$ = null;

    static {
        // The constructor stores itself in MODULE$, so the field is set as soon as the class is
        // loaded.
        new PortalStoreFactory();
    }

    /**
     * インスタンスを生成します。
     */
    public PortalStoreFactory() {
        MODULE$ = this;
    }

    /**
     * 現在のAPIレベルで妥当な{@link ContextHolder}を生成します。
     *
     * @param context コンテキスト
     * @return 生成された{@link ContextHolder}
     */
    public static ContextHolder create(Context context) {
        // Below Honeycomb the plain holder's resource defaults are used, since
        // SharedPreferences.getStringSet, which PreferencePortalStore calls, was added in API 11.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                ? new ContextHolder(context)
                : new PreferencePortalStore(context);
    }
}
