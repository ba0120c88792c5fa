/*
 * Manages account sign-in, registration, profile completion and sign-out by combining the remote
 * API, a preferences datastore and the per-user database tables. Each sign-in path either finishes
 * at once, saving the user and then calling settings.syncFlag and userIdStore.setUserId, or parks
 * a DeviceState in tokenCache and returns a SignInResult. A non-null SignInResult means fillUser
 * must be called next with the matching account to create the profile and finish. Logout and
 * account removal call the server first and then wipe every local table through clearAllData.
 */
package app.auth2

import android.content.Context
import android.text.TextUtils
import app.api.MelritecApiService
import app.api.uploadAvatar
import app.data.dao.BloodPressureDao
import app.data.dao.CacheDao
import app.data.dao.DateDao
import app.data.dao.EcgDao
import app.data.dao.ExerciseGoalDao
import app.data.dao.HeartRateDao
import app.data.dao.HistoryDao
import app.data.dao.MenstruationDao
import app.data.dao.OxygenDao
import app.data.dao.PressureDao
import app.data.dao.RecordDao
import app.data.dao.SleepDao
import app.data.dao.StepDao
import app.data.dao.TemperatureDao
import app.data.dao.UserDao
import entity.UserEntity
import app.datastore.ApiRequests
import app.device2.DeviceManagerImpl
import app.device2.DeviceManager
import app.error.DeviceErrorException
import app.sync2.DataSyncManager
import app.sync2.SettingsStore
import app.sync2.UserPrefKeys
import app.text.StringUtils
import timber.log.Timber
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.bean.UserBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import java.util.UUID

class AuthManager(
    private val context: Context,
    private val settings: SettingsStore,
    internal val api: MelritecApiService,
    private val database: AppDatabase,
    private val userIdStore: DataSyncManager,
    private val deviceManager: DeviceManager,
) : AuthService {

    /**
     * Each access returns Timber.Forest, and every log call in this class is preceded by its own
     * tag call.
     */
    private val logger get() = Timber.Forest

    /**
     * Holds the pending sign-in between a sign-in path that returned a SignInResult and fillUser.
     * Every sign-in path resets it to null first, so a failed attempt cannot leave an older
     * account's state for fillUser. Volatile so a write on one coroutine thread is seen on
     * another.
     */
    @Volatile private var tokenCache: DeviceState? = null

    /**
     * These DAO properties are getters, so each access asks the database again instead of caching
     * a DAO instance.
     */
    private val userDao: UserDao get() = database.userDao()
    private val stepDao: app.data.dao.StepDao get() = database.stepDao()
    private val sleepDao: app.data.dao.SleepDao get() = database.sleepDao()
    private val heartRateDao: HeartRateDao get() = database.heartRateDao()
    private val bloodPressureDao: app.data.dao.BloodPressureDao get() = database.bloodPressureDao()
    private val oxygenDao: OxygenDao get() = database.oxygenDao()
    private val temperatureDao: TemperatureDao get() = database.temperatureDao()
    private val pressureDao: PressureDao get() = database.pressureDao()
    private val dateDao: app.data.dao.DateDao get() = database.dateDao()
    private val ecgDao: EcgDao get() = database.ecgDao()
    private val menstruationDao: MenstruationDao get() = database.menstruationDao()
    private val exerciseGoalDao: ExerciseGoalDao get() = database.exerciseGoalDao()
    private val recordDao: RecordDao get() = database.recordDao()
    private val historyDao: HistoryDao get() = database.historyDao()
    private val cacheDao: CacheDao get() = database.cacheDao()

    /**
     * Null until a user has been stored in settings.
     */
    override fun getCurrentUserId(): Long? = settings.lastUserId.value

    override suspend fun getLocalToken(): String? =
        ApiRequests.get(settings.dataStore(settings.storeName), UserPrefKeys.httpToken)

    /**
     * The random UUID loses its four hyphens, leaving a 32-character id. It is created only when
     * the stored value is null or empty, and later calls return the saved one.
     */
    override suspend fun getOrCreateUuid(): String {
        val current = ApiRequests.get(settings.dataStore(settings.storeName), UserPrefKeys.deviceUuid)
        if (current.isNullOrEmpty()) {
            var uuid = UUID.randomUUID().toString()
            uuid = uuid.replace("-", "")
            ApiRequests.put(settings.dataStore(settings.storeName), UserPrefKeys.deviceUuid, uuid)
            return uuid
        }
        return current
    }

    /**
     * The account must already exist when isPhone is true and must not exist otherwise. For
     * example, an unregistered phone throws code 1005 and a registered non-phone account throws
     * 1004. Only when this check passes is a code requested, in zh_CN or en depending on the
     * device locale.
     */
    override suspend fun checkAccountState(account: String, isPhone: Boolean) {
        val response = api.checkUserExist(account, 1)
        val isExist = response.data == 1
        if ((!isPhone && isExist) || (isPhone && !isExist)) {
            throw DeviceErrorException(if (isPhone) 1005 else 1004, null)
        }
        val language = if (StringUtils.isChinese(context)) "zh_CN" else "en"
        api.requestAuthCode(account, language)
    }

    /**
     * The function supplies the token. A profile with infoStatus 0 is parked in tokenCache and
     * returned for fillUser. Otherwise the server copy replaces the local row when the row is
     * missing, has status 0 or is older: remote 200 against local 150 overwrites, while equal
     * times keep the local row. A null return means sign-in is complete.
     */
    override suspend fun signIn(type: Int, function: suspend () -> TokenBean): SignInResult? {
        tokenCache = null
        val token = function.invoke()
        val user: UserBean = api.getUserInfo("Bearer " + token.accessToken, 0L).data
        if (user.infoStatus == 0) {
            // Profile still has to be filled in before the sign-in completes
            val state = DeviceState(type, token)
            tokenCache = state
            return SignInResult(state.userId)
        }
        val local = userDao.selectFirst(user.userId)
        if (local == null || local.status == 0 || user.lastModifyTime > local.lastModifyTime) {
            userDao.insert(user.toEntity())
        }
        settings.syncFlag(user.userId, type, token)
        userIdStore.setUserId(user.userId)
        try {
            (deviceManager as DeviceManagerImpl).switchUser(user.userId, false)
        } catch (e: Exception) {
            logger.tag("AuthManager")
            logger.error(e)
        }
        logger.tag("AuthManager")
        logger.debug("signIn finished")
        return null
    }

    /**
     * Looks up the user with id Long.MAX_VALUE, the id that fillUser gives a local-only user. When
     * that user is absent, a type 3 state with no token is parked, so fillUser takes its
     * local-only branch.
     */
    suspend fun signInDirectly(): SignInResult? {
        tokenCache = null
        val user = database.userDao().selectFirst(Long.MAX_VALUE)
        if (user == null) {
            val state = DeviceState(3, null)
            tokenCache = state
            return SignInResult(state.userId)
        }
        settings.syncFlag(user.userId, 3, null)
        userIdStore.setUserId(user.userId)
        logger.tag("AuthManager")
        logger.debug("signInDirectly finished")
        return null
    }

    /**
     * needLogin with an empty password throws IllegalArgumentException before any network call.
     * Type 0 is stored when needLogin is set and type 1 otherwise. The result is never null, so
     * fillUser must follow.
     */
    suspend fun signUp(
        phone: String?, email: String?, password: String?,
        needLogin: Boolean, code: String?,
    ): SignInResult {
        tokenCache = null
        if (needLogin && TextUtils.isEmpty(password)) {
            throw IllegalArgumentException()
        }
        // The fifth argument is true only when a non-empty password was given.
        val response = api.registerAccount(phone, email, password, code, !password.isNullOrEmpty(), 1, 0)
        val token = response.data
        val state = DeviceState(if (needLogin) 0 else 1, token)
        tokenCache = state
        return SignInResult(state.userId)
    }

    override suspend fun fillUser(
        account: String, appVersion: String, sex: Int, platform: String,
        height: Float, weight: Float, userId: String,
    ): Boolean {
        val state = tokenCache
        // Returns false without writing anything unless a pending state exists for this exact
        // account.
        if (state == null || state.userId != account) return false
        val tokenVal = state.token
        val user = if (tokenVal == null) {
            // Local-only registration
            UserEntity(
                Long.MAX_VALUE, null, null, appVersion, sex, platform, height, weight, userId, null,
                1, 0, 0, System.currentTimeMillis(),
            )
        } else {
            // The avatar is uploaded before the profile sync, and the URL it returns goes into
            // that sync. The server's returned user is what gets stored.
            val auth = "Bearer " + tokenVal.accessToken
            val avatarUrl = uploadAvatar(api, context, userId)
            api.syncUserInfoWithAuth(
                auth, appVersion, sex, platform, height, weight, avatarUrl, System.currentTimeMillis(),
            ).data.toEntity()
        }
        userDao.insert(user)
        // The sign-in type and token saved here come from the pending state, not from the new
        // entity.
        settings.syncFlag(user.userId, state.type, state.token)
        userIdStore.setUserId(user.userId)
        logger.tag("AuthManager")
        logger.debug("fillUser finished")
        return true
    }

    suspend fun getPhone(): String? {
        // With no stored user this returns null. Type 0 yields the phone and type 1 the email. Any
        // other type yields null.
        val userId = settings.getUserId() ?: return null
        return when (settings.getSignInType()) {
            0 -> userDao.selectPhone(userId)
            1 -> userDao.selectEmail(userId)
            else -> null
        }
    }

    suspend fun getNickName(): String? {
        // Same mapping as getPhone, plus type 2, which returns the stored nickname.
        val userId = settings.getUserId() ?: return null
        return when (settings.getSignInType()) {
            0 -> userDao.selectPhone(userId)
            1 -> userDao.selectEmail(userId)
            2 -> userDao.selectNickName(userId)
            else -> null
        }
    }

    /**
     * Reads from the tempGoalDistanceKm key and returns 0f when no value is stored.
     */
    suspend fun getHeight(): Float = ApiRequests.get(
        settings.dataStore(settings.storeName),
        UserPrefKeys.tempGoalDistanceKm,
    ) ?: 0f

    suspend fun setHeight(height: Float) {
        ApiRequests.put(settings.dataStore(settings.storeName), UserPrefKeys.tempGoalDistanceKm, height)
    }

    /**
     * If the server call throws, clearAllData is skipped and local data stays.
     */
    suspend fun logout(userId: Long, token: String) {
        api.logout(userId, token)
        clearAllData(userId)
    }

    /**
     * As with logout, local data is cleared only after the server call succeeds.
     */
    suspend fun unbindAccount(userId: Long, token: String, phone: String) {
        api.selfDeleteUserOpenApp(userId, token, phone)
        clearAllData(userId)
    }

    suspend fun clearAllData(userId: Long) {
        // Settings are cleared before any table. Each table is then cleared in its own try, so one
        // failing DAO does not stop the rest.
        settings.clearUser()
        try { userDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { stepDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { sleepDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { heartRateDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { bloodPressureDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { oxygenDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { temperatureDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { pressureDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { dateDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { ecgDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { menstruationDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { exerciseGoalDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { recordDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        try { historyDao.clearByUserId(userId) } catch (e: Throwable) { logger.error(e) }
        // Unlike the tables above, the cache is cleared entirely, not by userId.
        try { cacheDao.clearAll() } catch (e: Throwable) { logger.error(e) }
        // The height value is reset to 5f instead of being removed.
        try { setHeight(5f) } catch (e: Throwable) { logger.error(e) }
    }
}
