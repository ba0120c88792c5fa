/*
 * Declares DataStore preference keys for the stored sign-in as static constants. SaveTokenAction
 * writes lastUserId, lastUserStatus, lastUserAuthType and the four token keys.
 * ResetUserPrefsAction writes the same keys except lastUserId and lastUserAuthType. Keys made by
 * PreferencesKeys.intKey or stringKey have their value type fixed by that factory. The others are
 * built from the name alone and take the types callers store, such as Long for lastUserId and
 * tokenExpiresTime and Boolean for lastUserStatus.
 */
package app.sync2;

public abstract class UserPrefKeys {

    /**
     * Holds a Long written by SaveTokenAction; ResetUserPrefsAction leaves it unchanged.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key lastUserId = new androidx.datastore.preferences.core.Preferences.Key("last_user_id");

    public static final androidx.datastore.preferences.core.Preferences.Key lastUserStatus = new androidx.datastore.preferences.core.Preferences.Key("last_user_status");

    public static final androidx.datastore.preferences.core.Preferences.Key lastUserAuthType = androidx.datastore.preferences.core.PreferencesKeys.intKey("last_user_auth_type");

    public static final androidx.datastore.preferences.core.Preferences.Key tokenAuthTime = new androidx.datastore.preferences.core.Preferences.Key("token_auth_time");

    public static final androidx.datastore.preferences.core.Preferences.Key accessToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("access_token");

    public static final androidx.datastore.preferences.core.Preferences.Key refreshToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("refresh_token");

    public static final androidx.datastore.preferences.core.Preferences.Key tokenExpiresTime = new androidx.datastore.preferences.core.Preferences.Key("token_expires_time");

    public static final androidx.datastore.preferences.core.Preferences.Key endPoint = androidx.datastore.preferences.core.PreferencesKeys.stringKey("end_point");

    public static final androidx.datastore.preferences.core.Preferences.Key httpToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("http_token");

    public static final androidx.datastore.preferences.core.Preferences.Key socketToken = androidx.datastore.preferences.core.PreferencesKeys.stringKey("socket_token");

    /**
     * The stored name keeps the upper-case UUID exactly as written.
     */
    public static final androidx.datastore.preferences.core.Preferences.Key deviceUuid = androidx.datastore.preferences.core.PreferencesKeys.stringKey("device_UUID");

    public static final androidx.datastore.preferences.core.Preferences.Key tempGoalDistanceKm = new androidx.datastore.preferences.core.Preferences.Key("temp_goal_distance_km");
}
