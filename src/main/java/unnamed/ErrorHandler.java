package unnamed;

/** Listener for errors of a ContentSource. */
public interface ErrorHandler {
}
