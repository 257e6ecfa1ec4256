/*
 * Progress codes: 0 not started, 1 partial, 2 complete.
 */
package jp.co.ixnerex.toaster.download.provider;

final class ProgressState {
    static final int NOT_STARTED = 0;
    static final int PARTIAL = 1;
    static final int COMPLETE = 2;
}
