/*
 * Narrows AsyncTask to a single argument: execute1 passes one value and doInBackground forwards
 * only params[0], so an empty execute() would fail.
 */
package unnamed;

import android.os.AsyncTask;

/** AsyncTask with one argument: doInBackground1 runs off the main thread, onPostExecute on it. */
public abstract class SimpleAsyncTask extends AsyncTask<Object, Void, Object> {
    public abstract Object doInBackground1(Object param);

    @Override
    protected final Object doInBackground(Object... params) {
        return doInBackground1(params[0]);
    }

    public final void execute1(Object param) {
        execute(param);
    }
}
