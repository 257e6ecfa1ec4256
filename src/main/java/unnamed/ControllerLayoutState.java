/*
 * Answers layout queries by comparing the chosen layout with the values in
 * ControllerLayoutSettings.MODULE$; a null layout matches only a null value.
 */
package unnamed;

public final class ControllerLayoutState implements PlayerControllerLayout {
    private final ami layout;

    public ControllerLayoutState(ami layout) {
        this.layout = layout;
    }

    @Override
    public boolean isSystem() {
        final ami system = ControllerLayoutSettings.MODULE$.getSystem();
        return layout == null ? system == null : layout.equals(system);
    }

    /**
     * The result is always the opposite of isSystem, so the left and right layouts both count as
     * custom.
     */
    @Override
    public boolean isCustom() {
        final ami system = ControllerLayoutSettings.MODULE$.getSystem();
        return layout == null ? system != null : !layout.equals(system);
    }

    @Override
    public boolean isAlignLeft() {
        final ami left = ControllerLayoutSettings.MODULE$.getLeft();
        return layout == null ? left == null : layout.equals(left);
    }
}
