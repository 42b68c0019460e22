package unnamed;

/** Source of settings requests; AppSettingsContinuation takes one but uses only the controller. */
public class SettingsFactory {
}
