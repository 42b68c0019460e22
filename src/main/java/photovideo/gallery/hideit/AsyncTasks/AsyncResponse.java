package photovideo.gallery.hideit.AsyncTasks;

/** A screen that loads its vault folder through an IntruderLoaderTask, step by step. */
public interface AsyncResponse {
    /** On the main thread, before loading. */
    void processStarted();

    /** On the task's worker thread: reads the folder. */
    void processOnGoing();

    /**
     * This reports how far the task has got while loading.
     */
    void progressUpdate(int progress);

    /** On the main thread, once loading is done. */
    void processFinish(String result);
}
