/*
 * Singleton that rebuilds MoveByPcArgs from a four-element Object array in the order
 * MoveByPcArgs.a(int) reports, and wraps an instance in amg for decompose.
 */
package jp.co.ixnerex.toaster.content;

import unnamed.ala;
import unnamed.amf;
import unnamed.amg;
import unnamed.bml;
import unnamed.bnc;

/** Builds MoveByPcArgs from its four decoded fields (apply) and splits it again (decompose). */
public final class MoveByPcArgsFactory extends bml implements amf {
    public static final MoveByPcArgsFactory MODULE$ = new MoveByPcArgsFactory();

    @Override
    public final Object apply(Object o) {
        final Object[] fields = (Object[]) o;
        // fields[0] and fields[1] are converted with bnc.e and the other two are cast. A shorter
        // array throws ArrayIndexOutOfBoundsException, and elements of other types throw
        // ClassCastException.
        return new MoveByPcArgs(bnc.e(fields[0]), bnc.e(fields[1]), (String[]) fields[2], (int[]) fields[3]);
    }

    public static ala decompose(MoveByPcArgs args) {
        return new amg(args);
    }
}
