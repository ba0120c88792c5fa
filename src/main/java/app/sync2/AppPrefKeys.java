/*
 * Declares DataStore preference keys as static constants that the edit actions in this package
 * read and write, such as appUpgradeIgnore in AppUpgradeIgnoreSetter and hardwareUpgradeVersion
 * with hardwareUpgradeIgnore in TokenResetAction. Keys made by PreferencesKeys.intKey or stringKey
 * have their value type fixed by that factory. The others are built from the name alone and take
 * whatever type callers store, for example Boolean.TRUE for appUpgradeIgnore. The string given to
 * each key is the name it is saved under, so changing it stops older saved values from being found
 * under the new key.
 */
package app.sync2;

public abstract class AppPrefKeys {

    public static final androidx.datastore.preferences.core.Preferences.Key agreedPolicyVersion = androidx.datastore.preferences.core.PreferencesKeys.intKey("agreed_policy_version");

    public static final androidx.datastore.preferences.core.Preferences.Key assistEnabled = new androidx.datastore.preferences.core.Preferences.Key("assist_enabled");

    public static final androidx.datastore.preferences.core.Preferences.Key appUpgradeVersion = androidx.datastore.preferences.core.PreferencesKeys.stringKey("app_upgrade_version");

    /**
     * Holds a Boolean; AppUpgradeIgnoreSetter stores TRUE here.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key appUpgradeIgnore = new androidx.datastore.preferences.core.Preferences.Key("app_upgrade_ignore");

    /**
     * TokenResetAction compares this stored string with its expected value before clearing it to
     * an empty string.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key hardwareUpgradeVersion = androidx.datastore.preferences.core.PreferencesKeys.stringKey("hardware_upgrade_version");

    /**
     * Holds a Boolean; TokenResetAction writes false here in the same edit that clears
     * hardwareUpgradeVersion.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key hardwareUpgradeIgnore = new androidx.datastore.preferences.core.Preferences.Key("hardware_upgrade_ignore");

    public static final androidx.datastore.preferences.core.Preferences.Key upgradeCheckTime = new androidx.datastore.preferences.core.Preferences.Key("upgrade_check_time");

    public static final androidx.datastore.preferences.core.Preferences.Key ecgAlgorithmToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("ecg_algorithm_token");

    public static final androidx.datastore.preferences.core.Preferences.Key selectedTheme = androidx.datastore.preferences.core.PreferencesKeys.stringKey("selected_theme");

    public static final androidx.datastore.preferences.core.Preferences.Key functionTips1 = androidx.datastore.preferences.core.PreferencesKeys.intKey("function_tips1");

    public static final androidx.datastore.preferences.core.Preferences.Key adAutoBond = new androidx.datastore.preferences.core.Preferences.Key("ad_auto_bond");

    public static final androidx.datastore.preferences.core.Preferences.Key fixPatchError = androidx.datastore.preferences.core.PreferencesKeys.stringKey("fix_patch_error");

    public static final androidx.datastore.preferences.core.Preferences.Key phoneNumberDisclosureAgreed = new androidx.datastore.preferences.core.Preferences.Key("phone_number_disclosure_agreed");
}
