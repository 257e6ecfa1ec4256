/*
 * Callback type for the screen a move starts from; StartMoveAction requires its host to also be an
 * ActivityHost.
 */
package jp.co.ixnerex.toaster.content;

/** The screen a move starts from. */
public interface MoveHost {
    void release();
}
