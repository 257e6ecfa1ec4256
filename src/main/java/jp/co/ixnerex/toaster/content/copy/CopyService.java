/*
 * Android service that runs each copy request on its own thread. start sends the request and an id
 * in an intent. onStartCommand creates a CopyTask, registers it in the static tasks map and
 * observes it, and findTask lets clients look a task up by id. running counts unfinished tasks and
 * bound records a client, and the service stops itself only when neither remains.
 */
package jp.co.ixnerex.toaster.content.copy;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import unnamed.CopyBinder;
import unnamed.CopyRequest;
import unnamed.CopyStatusKind;
import unnamed.CopyTask;

/** Runs copy tasks in the background; CopyProgressActivity binds to follow one. */
public final class CopyService extends Service implements Observer {
    private static final String EXTRA_REQUEST = "copy_request";
    private static final String EXTRA_ID = "copy_id";

    /**
     * Static, so the map outlives any one service instance. Entries are only ever added here, so
     * findTask also finds finished tasks. Every access locks the map.
     */
    private static final HashMap<Long, CopyTask> tasks = new HashMap<Long, CopyTask>();
    private final CopyBinder binder = new CopyBinder(this);
    /**
     * running and bound are guarded by the service's own monitor, through its synchronized methods
     * and synchronized(this) blocks.
     */
    private int running;
    private boolean bound;

    /** Starts copying in the service and returns the new task's id. */
    public static long start(Context context, CopyRequest request) {
        // System.nanoTime is the task id. Two starts with the same value would share a key, and
        // the later task would replace the earlier one in tasks.
        final long id = System.nanoTime();
        context.startService(new Intent(context, CopyService.class)
            .putExtra(EXTRA_REQUEST, request).putExtra(EXTRA_ID, id));
        return id;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A redelivery with a null intent, or an intent without a request, starts nothing.
        // START_NOT_STICKY tells the system not to restart the service with a null intent after it
        // is killed.
        if (intent != null && intent.hasExtra(EXTRA_REQUEST)) {
            final CopyTask task = new CopyTask(intent.getLongExtra(EXTRA_ID, 0L),
                (CopyRequest) intent.getSerializableExtra(EXTRA_REQUEST));
            synchronized (tasks) {
                tasks.put(task.id(), task);
            }
            synchronized (this) {
                // running is raised before the observer is attached and the thread starts, so a
                // task that ends at once cannot bring the count below its own increment.
                running++;
            }
            task.addObserver(this);
            new Thread(task, "CopyTask").start();
        }
        return START_NOT_STICKY;
    }

    public CopyTask findTask(long id) {
        synchronized (tasks) {
            return tasks.get(id);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Runs on whatever thread the task notifies from, and treats any status other than RUNNING
        // as finished. Each task must report a non-running status only once, or running is lowered
        // twice for it.
        if (((CopyTask) observable).getState().status.kind() != CopyStatusKind.RUNNING) {
            synchronized (this) {
                running--;
                stopWhenIdle();
            }
        }
    }

    @Override
    public synchronized IBinder onBind(Intent intent) {
        // onBind and onRebind mark a client as present, which keeps stopWhenIdle from stopping the
        // service.
        bound = true;
        return binder;
    }

    @Override
    public synchronized void onRebind(Intent intent) {
        bound = true;
    }

    @Override
    public synchronized boolean onUnbind(Intent intent) {
        bound = false;
        stopWhenIdle();
        // Returning true asks the system to call onRebind when a client binds again.
        return true;
    }

    private void stopWhenIdle() {
        // Callers hold the service monitor, so both fields are read together. With one task and no
        // client, that task's finish brings running to 0 and stops the service.
        if (running == 0 && !bound) {
            stopSelf();
        }
    }
}
