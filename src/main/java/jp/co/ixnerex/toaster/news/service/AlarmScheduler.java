/*
 * Sets the one wake-up alarm that restarts the news service. NewsHandler passes it the store's
 * next alarm time, and every entry point funnels into apply$mcVJ$sp. That method builds the
 * wake-up PendingIntent through the handler and registers it with AlarmManager.
 */
package jp.co.ixnerex.toaster.news.service;

import android.app.AlarmManager;
import android.app.PendingIntent;

import unnamed.amf;
import unnamed.bms;
import unnamed.bnb;
import unnamed.bnc;

public final class AlarmScheduler extends bms implements amf {
    public AlarmScheduler(NewsHandler handler, AlarmManager alarmManager) {
        super();
        this.handler = handler;
        this.alarmManager = alarmManager;
    }

    @Override
    public final void a(long time) {
        apply$mcVJ$sp(time);
    }

    @Override
    public final Object apply(Object time) {
        apply$mcVJ$sp(bnc.f(time));
        return bnb.a;
    }

    @Override
    public final void apply$mcVJ$sp(long time) {
        PendingIntent intent = handler.createPendingIntent();
        // Cancelling first drops any alarm already set for the same intent, so only the newest
        // time stays pending. Because of RTC_WAKEUP, time is wall-clock epoch milliseconds and the
        // alarm wakes the device.
        alarmManager.cancel(intent);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, intent);
        NewsSupport.MODULE$.debug(new LogAlarmSet(time));
    }

    private final NewsHandler handler;
    private final AlarmManager alarmManager;

    public static final long serialVersionUID = 0L;
}
