/*
 * Immutable record of an index, a label and a value. The alu methods expose it by position: f()
 * gives the arity 3, a(n) returns the member at position n, and e() gives the type name. hashCode
 * and toString are delegated to bnr, and u_ to alw.
 */
package jp.co.ixnerex.toaster.video.widget;

import unnamed.alu;
import unnamed.alw;
import unnamed.amf;
import unnamed.aqx;
import unnamed.bnr;

public final class ButtonMapping implements alu, amf {
    private final int index;
    private final String label;
    private final String value;

    public ButtonMapping(int index, String label, String value) {
        this.index = index;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object a(int n) {
        // Positions follow constructor order: a(0) is the boxed index, a(1) the label and a(2) the
        // value. a(3) or a(-1) throws IndexOutOfBoundsException with the number as its message,
        // for example "3".
        switch (n) {
            case 0:
                return Integer.valueOf(this.index);
            case 1:
                return this.label;
            case 2:
                return this.value;
            default:
                throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
        }
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean d_(Object other) {
        return other instanceof ButtonMapping;
    }

    @Override
    public final String e() {
        return "ButtonMapping";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ButtonMapping) {
            ButtonMapping buttonMapping = (ButtonMapping) other;
            // Labels and values are compared null-safely, so two mappings with index 2, a null
            // label and value "x" are equal. The final d_ call lets the other side confirm it
            // accepts this instance.
            return buttonMapping.index == this.index
                    && (buttonMapping.label == null ? this.label == null : buttonMapping.label.equals(this.label))
                    && (buttonMapping.value == null ? this.value == null : buttonMapping.value.equals(this.value))
                    && buttonMapping.d_(this);
        }
        return false;
    }

    @Override
    public final int f() {
        return 3;
    }

    @Override
    public final int hashCode() {
        return bnr.b(this);
    }

    @Override
    public final String toString() {
        return bnr.a(this);
    }

    @Override
    public final aqx u_() {
        return alw.a(this);
    }
}
