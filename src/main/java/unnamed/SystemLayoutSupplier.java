/*
 * Supplies the system layout from ControllerLayoutSettings as the last layout fallback.
 */
package unnamed;

public final class SystemLayoutSupplier extends bmg implements amf {
    public Object apply() {
        return ControllerLayoutSettings.MODULE$.getSystem();
    }
}
