// Stand-in for the toolbox UI-handler owner trait (under its ProGuard name)
package unnamed;

public interface zn {
    ala getUiHandler();
}
