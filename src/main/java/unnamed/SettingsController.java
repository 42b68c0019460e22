package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds the task that completes with the app settings once they are known. */
public class SettingsController {
    /**
     * The task completes only once, and a second setResult throws.
     */
    public final TaskCompletionSource<Object> appSettings = new TaskCompletionSource<>();

    public Task<Object> getAppSettings() {
        return appSettings.getTask();
    }
}
