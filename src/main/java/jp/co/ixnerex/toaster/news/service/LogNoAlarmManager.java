/*
 * Constant debug message for when the alarm system service is not an AlarmManager, so no wake-up
 * alarm gets set.
 */
package jp.co.ixnerex.toaster.news.service;

import unnamed.amf;
import unnamed.bmg;

public final class LogNoAlarmManager extends bmg implements amf {
    @Override
    public final Object apply() {
        return "No AlarmManager";
    }

    public static final long serialVersionUID = 0L;
}
