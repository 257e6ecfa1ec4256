/*
 * Connects scale menu items to a Scalable view's scale type. Each call builds a fresh table from
 * three menu item IDs to scale types, with the toggle item mapped to the opposite of the current
 * scale. observeScale chains that table to ScaleApplier, and bindMenu hands the entries kept by
 * ScaleEntryFilter to ScaleMenuUpdater, together with the scale read at the start of the call.
 */
package unnamed;

import android.view.Menu;
import android.view.View;

/**
 * スケール切り替えメニューの処理をする
 */
public abstract class ScaleMenu {
    /**
     * メニュー項目IDに対応するスケールを
     * 適用する関数を返す
     * @param scalable スケール変更可能な動作を提供するインターフェース
     */
    public static alf observeScale(final Scalable scalable) {
        return scaleStateStream(scalable).andThen(
            new ScaleApplier(scalable)
        );
    }

    // 内側なら外側、それ以外なら内側を返す
    private static ScaleType normalizeScale(ScaleType scale) {
        ScaleInside inside = ScaleInside.MODULE$;
        // ScaleInside gives ScaleOutside, and every other value, null included, gives ScaleInside;
        // the null test on inside only matters if that singleton is missing.
        return (inside == null ? scale == null : inside.equals(scale)) ? ScaleOutside.MODULE$ : ScaleInside.MODULE$;
    }

    /**
     * メニュー項目IDとスケールの対応からメニューアイテムの表示を更新します．
     * @param scalable スケール変更可能な動作を提供するインターフェース
     * @param menu メニュー
     */
    public static void bindMenu(Scalable scalable, Menu menu) {
        ScaleType scale = scalable.scaleType();
        ((aqf) scaleStateStream(scalable).e(new ScaleEntryFilter())).a(
            new ScaleMenuUpdater(scalable, menu, scale)
        );
    }

    public static final void applyScale(Scalable scalable, ScaleType scale) {
        // Layout is requested after the change so the view measures again with the new scale; the
        // cast requires every Scalable passed here to be a View.
        scalable.setScaleType(scale);
        ((View)scalable).requestLayout();
    }

    public static void refreshScale(Scalable scalable) {
        // Does nothing unless toggling is allowed, and otherwise flips the scale; ScaleOutside
        // becomes ScaleInside and ScaleInside becomes ScaleOutside.
        if(scalable.isScaleToggleable()) { applyScale(scalable, normalizeScale(scalable.scaleType())); }
    }

    // メニュー項目IDからスケールへの対応表
    private static azw scaleStateStream(Scalable scalable) {
        azx mapFactory = all.MODULE$.a();
        amk[] entries = new amk[3];
        entries[0] = all.c(Integer.valueOf(jp.co.ixnerex.toaster.R.id.scale_inside)).a(ScaleInside.MODULE$);
        entries[1] = all.c(Integer.valueOf(jp.co.ixnerex.toaster.R.id.scale_outside)).a(ScaleOutside.MODULE$);
        // The toggle item maps to the opposite of the current scale, so choosing it flips the
        // scale.
        entries[2] = all.c(Integer.valueOf(jp.co.ixnerex.toaster.R.id.scale_type)).a(normalizeScale(scalable.scaleType()));
        return (azw) mapFactory.a(all.a((Object[]) entries));
    }

}
