/*
 * Debug message for AlarmScheduler: "Set wake-up alarm at " followed by the alarm time. The time
 * is kept as epoch milliseconds and rendered through Date only when apply is called.
 */
package jp.co.ixnerex.toaster.news.service;

import java.util.Date;

import unnamed.amf;
import unnamed.bia;
import unnamed.bmg;

public final class LogAlarmSet extends bmg implements amf {
    public LogAlarmSet(long time) {
        super();
        this.time = time;
    }

    private final long time;

    @Override
    public final Object apply() {
        return new bia().g("Set wake-up alarm at ")
                .g(new Date(time))
                .toString();
    }

    public static final long serialVersionUID = 0L;
}
