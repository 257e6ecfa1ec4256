package jp.co.ixnerex.toaster.download.provider;

import java.util.ArrayList;

final class SizeLimitState implements SizeLimitResult {

    SizeLimitState() {
    }

    SizeLimitState(byte b) {
        this();
    }

    @Override
    public final boolean isExceeded() {
        return exceeded;
    }

    @Override
    public final Long getLimitBytes() {
        // Long.MAX_VALUE stands for "no limit" and is reported as null; any smaller value is
        // returned boxed.
        return Long.MAX_VALUE <= limitBytes ? null : Long.valueOf(limitBytes);
    }

    boolean exceeded;
    long limitBytes;
    final ArrayList listeners;

    {
        exceeded = false;
        limitBytes = Long.MAX_VALUE;
        listeners = new ArrayList();
    }
}
