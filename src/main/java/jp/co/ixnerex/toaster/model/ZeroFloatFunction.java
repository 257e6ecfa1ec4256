/*
 * Float function whose three entry points all return 0.0F by delegating to apply$mcF$sp. apply
 * returns the value boxed as an Object.
 */
package jp.co.ixnerex.toaster.model;

import unnamed.amf;
import unnamed.bmh;

/**
 * 常に 0 を返す関数。
 */
public final class ZeroFloatFunction extends bmh implements amf {

    @Override
    public final float a() {
        return apply$mcF$sp();
    }

    @Override
    public final float apply$mcF$sp() {
        return 0.0F;
    }

    @Override
    public final Object apply() {
        return apply$mcF$sp();
    }

    public static final long serialVersionUID = 0L;

}
