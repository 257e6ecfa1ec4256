/*
 * Start-only background service whose work runs on its own HandlerThread. onCreate starts the
 * thread and keeps its Looper. Each start command asks a lazily created NewsHandler to queue a
 * check, and the handler stops the service once no work remains. onDestroy quits the thread's
 * Looper.
 */
package jp.co.ixnerex.toaster.news.service;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

public class NewsService extends Service {
    private Looper threadLooper = null;
    private Looper looper;
    private NewsHandler handler;

    /**
     * Lazy, double-checked read of threadLooper, guarded by bit 1 of initState. It must not run
     * before onCreate sets threadLooper, or null gets cached for good.
     */
    private Looper getLooper() {
        if ((initState & 1) == 0) {
            synchronized (this) {
                if ((initState & 1) == 0) {
                    looper = threadLooper;
                    initState |= 1;
                }
            }
        }
        return looper;
    }

    /**
     * Bit 2 guards the handler, which is created once on the background looper so that every check
     * runs off the main thread.
     */
    private NewsHandler getHandler() {
        if ((initState & 2) == 0) {
            synchronized (this) {
                if ((initState & 2) == 0) {
                    handler = new NewsHandler(getLooper(), this);
                    initState |= 2;
                }
            }
        }
        return handler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always fails; the service is reached only through startService.
        throw new UnsupportedOperationException("Cannot bind to Site News Service");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread(getClass().getName(), Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        threadLooper = thread.getLooper();
    }

    @Override
    public void onDestroy() {
        getLooper().quit();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getHandler().scheduleCheck();
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    public volatile int initState;
}
