/*
 * Single-field value type around a string, with the members alu requires: name "Value", arity 1,
 * and element 0 as the string. resolve and text both build a UserAgentProvider for the context.
 * They format a user agent with an empty app id and this value as the second argument.
 */
package jp.co.ixnerex.toaster.model;

import android.content.Context;

import unnamed.alu;
import unnamed.alw;
import unnamed.amf;
import unnamed.aqx;
import unnamed.bnr;

public final class TextValue implements alu, amf {

    private final String value;

    public TextValue(String value) {
        this.value = value;
    }

    public final String resolve(Context context) {
        return new UserAgentProvider( context ).formatUserAgent( "", value );
    }

    public final String text(Context context) {
        return resolve( context );
    }

    @Override
    public final boolean d_(Object that) {
        return that instanceof TextValue;
    }

    @Override
    public final String e() {
        return "Value";
    }

    @Override
    public final int f() {
        return 1;
    }

    @Override
    public final Object a(int n) {
        switch(n) {
            case 0: return value;
            // Any index other than 0 throws, with the index as the message. For example, a(1)
            // fails with "1".
            default: throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    @Override
    public final int hashCode() {
        return bnr.b( this );
    }

    @Override
    public final String toString() {
        return bnr.a( this );
    }

    @Override
    public final boolean equals(Object that) {
        // Equal when it is the same instance, or another TextValue whose string matches (null
        // equals null) and whose d_ accepts this one. Any other type is unequal.
        boolean anyEmpty = this != that;
        boolean flag = false;

        if( anyEmpty ) {
            if( that instanceof TextValue ) {
                TextValue target = (TextValue) that;

                flag = ( (this.value != null) ? this.value.equals( target.value ) : (
                         target.value == null ) ) ? target.d_( this ) : false; }
            else {
                flag = false;
            }

            anyEmpty = flag;

            if( anyEmpty == false ) {
                return false;
            }

            return true;
        }
        else {
            return true;
        }
    }

    @Override
    public final aqx u_() {
        return alw.a( this );
    }

}
