package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bmg;

/**
 * フォールバック値を供給します。
 */
public final class PortalDefaultsSupplier extends bmg implements amf {
    public static final long serialVersionUID = 0L;
    private final PreferencePortalStore store;

    /**
     * インスタンスを生成します。
     *
     * @param store フォールバック値を返すストア
     */
    public PortalDefaultsSupplier(PreferencePortalStore store) {
        // A null store fails here rather than later, when the fallback is evaluated.
        if (store == null) throw new NullPointerException();
        this.store = store;
    }

    @Override
    public final Object apply() {
        // Uses fallbackPortals, not loadPortals, so the fallback never re-enters the preference
        // lookup.
        return store.fallbackPortals();
    }
}
