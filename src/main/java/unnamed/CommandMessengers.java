/*
 * Static helper that checks isDefinedAt before apply, so a message the handler does not cover is
 * never passed to it.
 */
package unnamed;

public final class CommandMessengers {
    /** Runs the message through the messenger's handler: Some(result), or None when not handled. */
    public static ala send(CommandMessenger messenger, Object message) {
        alf handler = messenger.onCmdMsg();
        return handler.isDefinedAt(message) ? new amg(handler.apply(message)) : akz.MODULE$;
    }
}
