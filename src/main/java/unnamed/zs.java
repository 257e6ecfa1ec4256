package unnamed;

/** A list controller that may post to its UI thread. */
public interface zs {
    ala getUiHandler();
}
