package app.sync2;

/**
 * Application-wide keys, not tied to the last user.
 */
public abstract class AppPrefKeys {

    /**
     * The keys built through the same factory share one value type; the rest use direct
     * construction.
     */
    public static final J0.e_2 agreedPolicyVersion = R4.c_2.g("agreed_policy_version");

    public static final J0.e_2 assistEnabled = new J0.e_2("assist_enabled");

    public static final J0.e_2 appUpgradeVersion = R4.c_2.t("app_upgrade_version");

    public static final J0.e_2 appUpgradeIgnore = new J0.e_2("app_upgrade_ignore");

    public static final J0.e_2 hardwareUpgradeVersion = R4.c_2.t("hardware_upgrade_version");

    public static final J0.e_2 hardwareUpgradeIgnore = new J0.e_2("hardware_upgrade_ignore");

    public static final J0.e_2 upgradeCheckTime = new J0.e_2("upgrade_check_time");

    public static final J0.e_2 ecgAlgorithmToken = R4.c_2.t("ecg_algorithm_token");

    public static final J0.e_2 selectedTheme = R4.c_2.t("selected_theme");

    public static final J0.e_2 functionTips1 = R4.c_2.g("function_tips1");

    public static final J0.e_2 adAutoBond = new J0.e_2("ad_auto_bond");

    /**
     * Changing a key name leaves values stored under the old name unread.
     */
    public static final J0.e_2 fixPatchError = R4.c_2.t("fix_patch_error");

    public static final J0.e_2 phoneNumberDisclosureAgreed = new J0.e_2("phone_number_disclosure_agreed");
}
