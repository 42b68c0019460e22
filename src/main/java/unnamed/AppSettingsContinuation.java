/*
 * Task continuation that ignores the previous task's result and chains on the task from
 * SettingsController.getAppSettings. The SettingsFactory argument is not kept.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class AppSettingsContinuation implements SuccessContinuation {
    public final SettingsController settingsController;
    
    public AppSettingsContinuation(SettingsFactory settingsFactory, SettingsController settingsController) {
        this.settingsController = settingsController;
    }
    
    @Override
    public Task then(Object unused) {
        return this.settingsController.getAppSettings();
    }
}
