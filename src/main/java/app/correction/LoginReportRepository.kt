/*
 * Builds a report of app, phone, optional device and user profile details and sends it through the
 * API service, keyed by the user's UUID. uploadLoginReport reads the current user ID and takes
 * sex, birthday, height and weight from the stored user row. It includes the device only when one
 * is passed in and the device manager reports a connection. Upload exceptions are logged and
 * swallowed, so callers never see a failure.
 */
package app.correction

import android.os.Build
import app.agent.BookViewModelCallback
import app.api.MelritecApiService
import app.auth2.AuthManager
import app.device2.DeviceManager
import app.user.isInvalid
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.report.App
import com.pritezo.melritec.pro.shared.data.report.Device
import com.pritezo.melritec.pro.shared.data.report.DeviceReport
import com.pritezo.melritec.pro.shared.data.report.Phone
import com.pritezo.melritec.pro.shared.data.report.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import timber.log.Timber
import com.squareup.moshi.Moshi.Builder

class LoginReportRepository(
    private val reportUploader: MelritecApiService,
    private val userRepository: AuthManager,
    private val appDatabase: AppDatabase,
    private val deviceManager: DeviceManager,
    private val systemInfo: BookViewModelCallback
) {
    companion object {
        private const val TAG = "LoginReportRepositoryImpl"
    }

    suspend fun uploadLoginReport(device: Device?) {
        val uuid = userRepository.getOrCreateUuid()
        val app = App("fitcloudproChina", "2.6.4-2610081540")
        val phone = Phone(Build.MODEL, Build.BRAND, Build.VERSION.RELEASE)
        val userId = userRepository.getCurrentUserId()
        // A missing or invalid user ID looks up the row with ID Long.MAX_VALUE; if no row is
        // found, every user field stays null.
        val userEntity = if (userId == null || userId.isInvalid) {
            appDatabase.userDao().getById(Long.MAX_VALUE)
        } else {
            appDatabase.userDao().getById(userId)
        }
        val user = User(
            sex = userEntity?.sex,
            birthday = userEntity?.birthday,
            height = userEntity?.height,
            weight = userEntity?.weight
        )

        Timber.Forest.tag(TAG)
        Timber.Forest.i("deviceManager.isConnected() == ${deviceManager.isConnected}")

        // A passed device is left out whenever the device manager reports no connection.
        val deviceReport = if (deviceManager.isConnected && (device != null)) {
            DeviceReport(
                app = app,
                phone = phone,
                device = device,
                user = user
            )
        } else {
            DeviceReport(
                app = app,
                phone = phone,
                device = null,
                user = user
            )
        }

        val deviceReportJson = Moshi(Builder()).b(DeviceReport::class.java, Util.NO_ANNOTATIONS, null).d(deviceReport)
        Timber.Forest.tag(TAG)
        Timber.Forest.i(deviceReportJson)

        // Dashes are removed from the UUID before it is logged and sent, e.g. "a-b-c" becomes
        // "abc".
        val body = uuid.replace("-", "")
        Timber.Forest.tag(TAG)
        Timber.Forest.i(body)
        try {
            reportUploader.reportDeviceData(
                body,
                deviceReportJson
            )
        } catch (e: Exception) {
            Timber.Forest.tag(TAG)
            Timber.Forest.d("loginReport Exception == $e")
        }
    }
}
