/*
 * View state with a readiness flag, which FlagReader reads, and an optional source.
 */
package jp.co.ixnerex.toaster.browser;

import unnamed.Maybe;

public abstract interface ViewState {
    public abstract boolean isReady();

    public abstract Maybe getSource();
}
