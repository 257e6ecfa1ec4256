/*
 * Static helpers that wrap a FailureReason or a ReasonCode in a new holder object on each call.
 */
package jp.co.ixnerex.toaster.download.provider;

import unnamed.FailureReason;
import unnamed.ReasonCode;

final class WrapperFactory {

    static FailureReasonHolder failed(FailureReason reason) {
        return new FailureReasonHolder(reason);
    }

    static ReasonCodeHolder paused(ReasonCode code) {
        return new ReasonCodeHolder(code);
    }
}
