// Stand-in for the toolbox UiHandler.Owner trait
package unnamed;

public interface zq {
    ala getUiHandler();
    void jp$co$ixnerex$toolbox$scala$os$UiHandler$Owner$_setter_$getUiHandler_$eq(ala handler);
}
