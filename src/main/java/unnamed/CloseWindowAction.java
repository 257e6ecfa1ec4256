/*
 * Given a WindowHost, closes the window for the stored ChildWindow's creatorId and returns bnb.a.
 */
package unnamed;

public final class CloseWindowAction extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final ChildWindow creator;

    public CloseWindowAction(ChildWindow creator) {
        this.creator = creator;
    }

    @Override
    public final Object apply(Object o) {
        final WindowHost e = (WindowHost) o;

        e.closeWindow(creator.creatorId());
        return bnb.a;
    }

}
