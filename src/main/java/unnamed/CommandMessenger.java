/*
 * onCmdMsg gives a partial function, and CommandMessengers.send shows how a result is wrapped.
 */
package unnamed;

/** Receives command messages through the partial function onCmdMsg(). */
public interface CommandMessenger {
    alf onCmdMsg();
    ala sendCmdMsg(Object message);
}
