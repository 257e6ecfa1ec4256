/*
 * Picks the title, end message and cancel message string resources for a copy or a move. The two
 * sets are shared constants, so forMode returns the same instance every time for a given flag.
 */
package jp.co.ixnerex.toaster.content.copy.activity;

import jp.co.ixnerex.toaster.R;

/** Texts of a copy or a move. */
final class CopyLabels {
    private static final CopyLabels COPY = new CopyLabels(R.string.contentCopy_titleCopy, R.string.contentCopy_endCopy, R.string.contentCopy_cancelCopy);
    private static final CopyLabels MOVE = new CopyLabels(R.string.contentCopy_titleMove, R.string.contentCopy_endMove, R.string.contentCopy_cancelMove);

    private final int title;
    private final int endMessage;
    private final int cancelMessage;

    private CopyLabels(int title, int endMessage, int cancelMessage) {
        this.title = title;
        this.endMessage = endMessage;
        this.cancelMessage = cancelMessage;
    }

    static CopyLabels forMode(boolean isMove) {
        // true selects the move texts and false the copy texts.
        return isMove ? MOVE : COPY;
    }

    int title() { return title; }

    int endMessage() { return endMessage; }

    int cancelMessage() { return cancelMessage; }
}
