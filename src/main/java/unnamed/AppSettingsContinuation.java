package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;

public class AppSettingsContinuation implements SuccessContinuation {
    public final SettingsController settingsTask;
    
    /**
     * settingsFactory is not kept. Only the controller is used.
     */
    public AppSettingsContinuation(SettingsFactory settingsFactory, SettingsController settingsTask) {
        this.settingsTask = settingsTask;
    }
    
    @Override
    public AppSettingsTask then(Object unused) {
        return this.settingsTask.getAppSettings();
    }
}
