/*
 * Given a WindowHost, asks it to create a window for the child's creatorId with the chain's
 * context, then chains a CreateWindowCallback onto the result.
 */
package unnamed;

public final class CreateWindowHandler extends bml implements amf  {

    public static final long serialVersionUID = 0L;

    private final WebViewTransportHandler owner;

    private final ChildWindow creator;

    public CreateWindowHandler(WebViewTransportHandler owner, ChildWindow creator) {
        if (owner == null) {
            throw new NullPointerException();
        }

        this.owner = owner;
        this.creator = creator;
    }

    /**
     * Lets CreateWindowCallback reach the transport and, through further owner() steps, the
     * message.
     */
    public final WebViewTransportHandler owner() { return owner; }

    @Override
    public final Object apply(Object o) {
        final WindowHost e = (WindowHost) o;
        return e.createWindow(creator.creatorId(), owner.owner().context).a(new CreateWindowCallback(this));
    }

}
