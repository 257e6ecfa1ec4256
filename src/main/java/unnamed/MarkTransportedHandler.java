/*
 * Calls setWindowTransported on the TransportableWindow it is given and returns bnb.a.
 */
package unnamed;

public final class MarkTransportedHandler extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply(Object o) {
        final TransportableWindow e = (TransportableWindow) o;

        e.setWindowTransported();
        return bnb.a;
    }

}
