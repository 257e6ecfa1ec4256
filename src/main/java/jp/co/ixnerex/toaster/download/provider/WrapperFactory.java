package jp.co.ixnerex.toaster.download.provider;

import unnamed.FailureReason;
import unnamed.ReasonCode;

/**
 * These static helpers only wrap their argument in a new holder.
 */
final class WrapperFactory {

    static FailureReasonHolder wrapSource(FailureReason downloadstatus) {
        return new FailureReasonHolder(downloadstatus);
    }

    static ReasonCodeHolder wrapTarget(ReasonCode code) {
        return new ReasonCodeHolder(code);
    }
}
