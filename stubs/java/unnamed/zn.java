// Stand-in for the toolbox UI-handler owner trait
package unnamed;

public interface zn {
    ala getUiHandler();
}
