/*
 * Function with no arguments that always yields the int given at construction. a() and
 * apply$mcI$sp return it unboxed, while apply returns it boxed as an Integer.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.amf;
import unnamed.bmi;

public final class IntConstant extends bmi implements amf {
    public static final long serialVersionUID = 0L;
    private final int value;

    public IntConstant(int value) {
        super();
        this.value = value;
    }

    @Override
    public final int a() {
        return apply$mcI$sp();
    }

    @Override
    public final Object apply() {
        return apply$mcI$sp();
    }

    @Override
    public final int apply$mcI$sp() {
        return this.value;
    }
}
