/*
 * Keeps app-wide settings and the sign-in state in two preference DataStores, one file each,
 * behind the PublicStorage and InternalStorage interfaces. Every getter reads one snapshot with
 * data.first(), and every setter runs one edit transaction, so each call stands alone. The only
 * state held in memory is flowAuthedUserId. It is filled from the internal store while the
 * singleton is built and then follows that store, so later writes reach it without any extra call.
 * Missing keys come back as the default written at each getter: false, 0, an empty string or null.
 */
package com.pritezo.melritec.pro.shared.data.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify
import com.pritezo.melritec.pro.model.theme.Theme
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.entity.AuthInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * App-wide settings kept in two preference stores: the public one holds what does not belong to
 * an account (theme, policy, upgrade hints, shells), the internal one the sign-in state and the
 * tokens.
 */
@Singleton
class GlobalStorageImpl @Inject constructor(
    @ApplicationContext val context: Context,
    applicationScope: CoroutineScope,
    private val moshi: Moshi,
) : PublicStorage, InternalStorage {

    /**
     * Created without a scope, so the store lives as long as the process. Being a singleton
     * matters here: DataStore allows one active instance per file, and a second active instance
     * for "global_public" makes DataStore throw when it is read.
     */
    private val publicStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile("global_public") }
    )

    /**
     * Sign-in state and tokens live in a file of their own, so writing or clearing them never
     * touches the public settings.
     */
    private val internalStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile("global_internal") }
    )

    /**
     * These strings are the on-disk key names. Renaming one loses the stored value, and reusing a
     * name with another type makes the typed read fail with a ClassCastException.
     */
    object PublicPreferencesKeys {
        val SELECTED_THEME = stringPreferencesKey("selected_theme")
        val ASSIST_ENABLED = booleanPreferencesKey("assist_enabled")
        val UPGRADE_CHECK_TIME = longPreferencesKey("upgrade_check_time")
        val APP_UPGRADE_VERSION = stringPreferencesKey("app_upgrade_version")
        val APP_UPGRADE_IGNORE = booleanPreferencesKey("app_upgrade_ignore")
        val HARDWARE_UPGRADE_VERSION = stringPreferencesKey("hardware_upgrade_version")
        val HARDWARE_UPGRADE_IGNORE = booleanPreferencesKey("hardware_upgrade_ignore")
        val AGREED_POLICY_VERSION = intPreferencesKey("agreed_policy_version")
        val ECG_ALGORITHM_TOKEN = stringPreferencesKey("ecg_algorithm_token")
        val FUNCTION_TIPS = intPreferencesKey("function_tips")
        val AUDIO_DEVICE_AUTO_BOND = booleanPreferencesKey("audio_device_auto_bond")

        /**
         * The shells of one app name are kept as a JSON list under a key of their own.
         */
        fun shellSpecify(appName: String) = stringPreferencesKey("shell_specify_$appName")
    }

    /**
     * LAST_USER_ID and LAST_USER_STATUS together decide whether someone counts as signed in, as
     * queryAuthInfo shows.
     */
    object InternalPreferencesKeys {
        val END_POINT = stringPreferencesKey("end_point")
        val LAST_USER_ID = longPreferencesKey("last_user_id")
        val LAST_USER_STATUS = booleanPreferencesKey("last_user_status")
        val LAST_USER_AUTH_TYPE = intPreferencesKey("last_user_auth_type")
        val TOKEN_AUTH_TIME = longPreferencesKey("token_auth_time")
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val TOKEN_EXPIRES_TIME = longPreferencesKey("token_expires_time")
    }

    /**
     * The signed-in user, or null; read once from disk while this singleton is built, so the first
     * value is already the stored one.
     */
    override val flowAuthedUserId: StateFlow<Long?> = runBlocking {
        // The suspending stateIn waits for the first value, so runBlocking holds the thread that
        // builds this singleton until the internal file has been read. After that the flow keeps
        // running in applicationScope.
        GlobalStorageImplFlowAuthedUserIdMap(internalStore.data)
            .onEach { logFlowAuthedUserId(it) }
            .stateIn(applicationScope)
    }

    //region Public
    override fun flowSelectedTheme(): Flow<Theme> = SelectedThemeFlow(publicStore.data)

    override suspend fun setSelectedTheme(theme: Theme) {
        // The constant's name is what is stored, so renaming a Theme constant leaves the old
        // stored name behind.
        publicStore.edit { it[PublicPreferencesKeys.SELECTED_THEME] = theme.name }
    }

    override suspend fun isAssistEnabled(): Boolean {
        return publicStore.data.first()[PublicPreferencesKeys.ASSIST_ENABLED] ?: false
    }

    override suspend fun setAssistEnabled(enabled: Boolean) {
        publicStore.edit(SetAssistEnabledEdit(enabled))
    }

    override suspend fun getUpgradeCheckTime(): Long {
        return publicStore.data.first()[PublicPreferencesKeys.UPGRADE_CHECK_TIME] ?: 0L
    }

    override suspend fun setUpgradeCheckTime(time: Long) {
        publicStore.edit { it.setUpgradeCheckTime(time) }
    }

    override fun flowAppUpgradeVersion(): Flow<String> {
        // A missing version reads as "", the same value checkVersionUpgradeInfo stores when no
        // newer app was found. Callers therefore see one single value meaning "none".
        return GlobalStorageImplFlowAppUpgradeVersionMap(publicStore.data).map { it ?: "" }
    }

    override suspend fun setAppUpgradeVersion(version: String) {
        publicStore.edit(SetAppUpgradeVersionEdit(version))
    }

    override suspend fun isAppUpgradeIgnore(): Boolean {
        return publicStore.data.first()[PublicPreferencesKeys.APP_UPGRADE_IGNORE] ?: false
    }

    override suspend fun setAppUpgradeIgnore() {
        publicStore.edit(SetAppUpgradeIgnoreEdit())
    }

    override fun flowHardwareUpgradeVersion(): Flow<String> {
        // The stored string is the one checkVersionUpgradeInfo wrote with
        // HardwareUpgradeVersion.encodeStr, or "" when there is none.
        return HardwareUpgradeVersionFlow(publicStore.data).map { it ?: "" }
    }

    override suspend fun setHardwareUpgradeVersion(version: String) {
        publicStore.edit { it.setHardwareUpgradeVersion(version) }
    }

    override suspend fun isHardwareUpgradeIgnore(): Boolean {
        return publicStore.data.first()[PublicPreferencesKeys.HARDWARE_UPGRADE_IGNORE] ?: false
    }

    override suspend fun setHardwareUpgradeIgnore() {
        publicStore.edit { it.setHardwareUpgradeIgnore() }
    }

    override fun flowPolicyAgreed(): Flow<Boolean> = PolicyAgreedFlow(publicStore.data)

    override suspend fun isPolicyAgreed(): Boolean = flowPolicyAgreed().first()

    override suspend fun setPolicyAgreed(agreed: Boolean) {
        publicStore.edit { it.setPolicyAgreed(agreed) }
    }

    override suspend fun getEcgAlgorithmToken(): String? {
        // Unlike most getters here there is no default; null means it was never set.
        return publicStore.data.first()[PublicPreferencesKeys.ECG_ALGORITHM_TOKEN]
    }

    override suspend fun setEcgAlgorithmToken(token: String) {
        publicStore.edit { it[PublicPreferencesKeys.ECG_ALGORITHM_TOKEN] = token }
    }

    override fun flowFunctionTips(): Flow<Int> = GlobalStorageImplFlowFunctionTipsMap(publicStore.data)

    override suspend fun setFunctionTips(flag: Int, hide: Boolean) {
        publicStore.edit { it.setFunctionTips(hide, flag) }
    }

    override suspend fun getAudioDeviceAutoBond(): Boolean {
        return publicStore.data.first()[PublicPreferencesKeys.AUDIO_DEVICE_AUTO_BOND] ?: false
    }

    override suspend fun setAudioDeviceAutoBond(auto: Boolean) {
        publicStore.edit { it[PublicPreferencesKeys.AUDIO_DEVICE_AUTO_BOND] = auto }
    }

    /**
     * One parameterized type for List<DeviceShellSpecify>, built once and shared by the read and
     * the write adapter, so both sides agree on the JSON shape.
     */
    private val shellListType = Types.newParameterizedType(List::class.java, DeviceShellSpecify::class.java)

    @Throws(IOException::class)
    override suspend fun getShellSpecify(appName: String): List<DeviceShellSpecify> {
        val json = publicStore.data.first()[PublicPreferencesKeys.shellSpecify(appName)]
        // A missing key and an empty string both give an empty list without calling Moshi.
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        // JSON "null" also gives an empty list. Text that is not valid JSON throws
        // JsonEncodingException, an IOException, from fromJson, and a wrong shape throws
        // JsonDataException.
        return moshi.adapter<List<DeviceShellSpecify>>(shellListType).fromJson(json) ?: emptyList()
    }

    override suspend fun hasShellSpecify(appName: String): Boolean {
        // This checks only that the key exists, so a stored empty list counts. After
        // setShellSpecify("a", emptyList()) the key holds "[]", hasShellSpecify("a") is true and
        // getShellSpecify("a") is empty; only setShellSpecify("a", null) makes it false.
        return publicStore.data.first()[PublicPreferencesKeys.shellSpecify(appName)] != null
    }

    /**
     * A null list removes what is stored for the app name.
     */
    @Throws(IOException::class)
    override suspend fun setShellSpecify(appName: String, list: List<DeviceShellSpecify>?) {
        val key = PublicPreferencesKeys.shellSpecify(appName)
        if (list == null) {
            publicStore.edit { it.remove(key) }
        } else {
            // Serialised before the edit starts, so a Moshi failure throws before anything is
            // written.
            val json = moshi.adapter<List<DeviceShellSpecify>>(shellListType).toJson(list)
            publicStore.edit { it[key] = json }
        }
    }
    //endregion

    //region Internal
    override suspend fun getEndPoint(): String? {
        return internalStore.data.first()[InternalPreferencesKeys.END_POINT]
    }

    override suspend fun setEndPoint(endPoint: String) {
        internalStore.edit { it[InternalPreferencesKeys.END_POINT] = endPoint }
    }

    override suspend fun getLastUserId(): Long? {
        return internalStore.data.first()[InternalPreferencesKeys.LAST_USER_ID]
    }

    override suspend fun getLastUserAuthType(): Int? {
        return internalStore.data.first()[InternalPreferencesKeys.LAST_USER_AUTH_TYPE]
    }

    /**
     * Null unless a user is signed in.
     */
    override suspend fun queryAuthInfo(): AuthInfo? {
        val preferences = internalStore.data.first()
        // Both checks and all fields below come from the same snapshot, so values from different
        // writes are never mixed.
        val userId = preferences[InternalPreferencesKeys.LAST_USER_ID] ?: return null
        // A stored id whose status is false or missing still counts as signed out. The last user
        // id can therefore stay on disk, where getLastUserId still returns it.
        if (preferences[InternalPreferencesKeys.LAST_USER_STATUS] != true) {
            return null
        }
        // Token times default to 0 and the tokens may be null, so a signed-in user without tokens
        // still yields an AuthInfo.
        return AuthInfo(
            userId,
            preferences[InternalPreferencesKeys.TOKEN_AUTH_TIME] ?: 0L,
            preferences[InternalPreferencesKeys.ACCESS_TOKEN],
            preferences[InternalPreferencesKeys.REFRESH_TOKEN],
            preferences[InternalPreferencesKeys.TOKEN_EXPIRES_TIME] ?: 0L
        )
    }

    /**
     * Returns once flowAuthedUserId shows the new user, so whatever follows the sign-in already
     * sees that user.
     */
    override suspend fun insertAuthInfo(userId: Long, authType: Int, token: TokenBean?) {
        // Everything this edit changes lands in one transaction, so readers see either the old
        // state or all of the new one.
        internalStore.edit(InsertAuthInfoEdit(userId, authType, token))
        // coroutineScope returns only after its launched child finishes, so the wait in
        // awaitAuthedUserId is over before insertAuthInfo returns. If that child throws,
        // insertAuthInfo throws too.
        coroutineScope {
            launch { awaitAuthedUserId(this@GlobalStorageImpl, userId) }
        }
    }

    /**
     * Throws AuthUserException when the user is no longer the signed-in one.
     */
    override suspend fun updateAuthInfo(userId: Long, token: TokenBean) {
        // When the transform throws, as with AuthUserException, DataStore drops the whole edit, so
        // nothing from the token is written.
        internalStore.edit { it.updateAuthInfo(userId, token) }
    }

    override suspend fun deleteAuthInfo() {
        // The change reaches flowAuthedUserId through the store's data flow, not by a direct call.
        internalStore.edit { it.deleteAuthInfo() }
    }
    //endregion
}
