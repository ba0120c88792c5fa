package app.sync2;

/**
 * Keys are created once and shared, so reads and writes always use the same key objects.
 */
public abstract class UserPrefKeys {

    public static final androidx.datastore.preferences.core.Preferences.Key lastUserId = new androidx.datastore.preferences.core.Preferences.Key("last_user_id");

    public static final androidx.datastore.preferences.core.Preferences.Key lastUserStatus = new androidx.datastore.preferences.core.Preferences.Key("last_user_status");

    /**
     * These keys are built with different factories, so the stored value type differs per key.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key lastUserAuthType = R4.c_2.g("last_user_auth_type");

    public static final androidx.datastore.preferences.core.Preferences.Key tokenAuthTime = new androidx.datastore.preferences.core.Preferences.Key("token_auth_time");

    public static final androidx.datastore.preferences.core.Preferences.Key accessToken = R4.c_2.t("access_token");

    public static final androidx.datastore.preferences.core.Preferences.Key refreshToken = R4.c_2.t("refresh_token");

    public static final androidx.datastore.preferences.core.Preferences.Key tokenExpiresTime = new androidx.datastore.preferences.core.Preferences.Key("token_expires_time");

    public static final androidx.datastore.preferences.core.Preferences.Key endPoint = R4.c_2.t("end_point");

    public static final androidx.datastore.preferences.core.Preferences.Key httpToken = R4.c_2.t("http_token");

    public static final androidx.datastore.preferences.core.Preferences.Key socketToken = R4.c_2.t("socket_token");

    public static final androidx.datastore.preferences.core.Preferences.Key deviceUuid = R4.c_2.t("device_UUID");

    public static final androidx.datastore.preferences.core.Preferences.Key tempGoalDistanceKm = new androidx.datastore.preferences.core.Preferences.Key("temp_goal_distance_km");
}
