package unnamed;

/** A list controller that may post to its UI thread. */
public interface UiHandlerOwner {
    ala getUiHandler();
}
