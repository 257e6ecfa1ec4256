// Stand-in for the toolbox provider of a main-thread Handler
package unnamed;

public interface UiHandlerProvider {
    ala getUiHandler();
}
