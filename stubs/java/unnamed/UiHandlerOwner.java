// Stand-in for the toolbox owner of a main-thread Handler (UiHandler.Owner)
package unnamed;

public interface UiHandlerOwner {
    ala getUiHandler();
    void setUiHandler(ala handler);
}
