package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import photovideo.gallery.hideit.AsyncTasks.AsyncResponse;

/** Loads a vault screen's files off the main thread, calling back its delegate at each step. */
public class IntruderLoaderTask extends AsyncTask<String, Integer, String> {
    public AsyncResponse delegate;

    /** The screen that starts the task; it is also the delegate, set before execute. */
    public IntruderLoaderTask(Context context) {
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the work starts; delegate must already be set, or this
        // throws.
        delegate.processStarted();
    }

    @Override
    protected String doInBackground(String... params) {
        // Called on the background thread, so processOnGoing must not touch any views.
        delegate.processOnGoing();
        // The screens read what they loaded from their own lists; the result carries nothing.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Only the first progress value is passed on.
        delegate.progressUpdate(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        delegate.processFinish(result);
    }
}
