package app.sync2;

/**
 * Keys are created once and shared, so reads and writes always use the same key objects.
 */
public abstract class UserPrefKeys {

    public static final J0.e_2 lastUserId = new J0.e_2("last_user_id");

    public static final J0.e_2 lastUserStatus = new J0.e_2("last_user_status");

    /**
     * These keys are built with different factories, so the stored value type differs per key.
     */
    public static final J0.e_2 lastUserAuthType = R4.c_2.g("last_user_auth_type");

    public static final J0.e_2 tokenAuthTime = new J0.e_2("token_auth_time");

    public static final J0.e_2 accessToken = R4.c_2.t("access_token");

    public static final J0.e_2 refreshToken = R4.c_2.t("refresh_token");

    public static final J0.e_2 tokenExpiresTime = new J0.e_2("token_expires_time");

    public static final J0.e_2 endPoint = R4.c_2.t("end_point");

    public static final J0.e_2 httpToken = R4.c_2.t("http_token");

    public static final J0.e_2 socketToken = R4.c_2.t("socket_token");

    public static final J0.e_2 deviceUuid = R4.c_2.t("device_UUID");

    public static final J0.e_2 tempGoalDistanceKm = new J0.e_2("temp_goal_distance_km");
}
