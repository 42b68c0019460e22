package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class AppSettingsContinuation implements SuccessContinuation {
    public final SettingsController settingsTask;
    
    /**
     * settingsFactory is not kept. Only the controller is used.
     */
    public AppSettingsContinuation(SettingsFactory settingsFactory, SettingsController settingsTask) {
        this.settingsTask = settingsTask;
    }
    
    @Override
    public Task then(Object unused) {
        return this.settingsTask.getAppSettings();
    }
}
