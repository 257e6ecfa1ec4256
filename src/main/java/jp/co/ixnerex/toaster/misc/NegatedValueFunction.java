/*
 * Function object that returns the boxed negation of bnc.a applied to the pair's c() value.
 */
package jp.co.ixnerex.toaster.misc;

import unnamed.amf;
import unnamed.amk;
import unnamed.bml;
import unnamed.bnc;

/** (key, shown) -> not shown: the filter of the preferences to remove. */
public final class NegatedValueFunction extends bml implements amf {
    @Override
    public Object apply(Object pair) {
        return !bnc.a(((amk) pair).c());
    }
}
