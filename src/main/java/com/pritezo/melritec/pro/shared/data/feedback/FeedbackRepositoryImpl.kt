/*
 * Sends one feedback entry. It gathers the device, the signed-in user and the phone's details,
 * uploads a zip of the app's log files and each compressed picture, and passes the returned URLs
 * to feedbackAdd as comma-separated text. Uploads run on the IO dispatcher and their temporary
 * files are always deleted. A failed upload gives no URL rather than an error; a failing
 * feedbackAdd throws to the caller.
 */
package com.pritezo.melritec.pro.shared.data.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.device2.DeviceManager
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.utils.BitmapCompress
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Sends a feedback with the phone's and the watch's details, the app's logs (zipped) and the
 * chosen pictures (compressed). A log or picture that cannot be sent is left out; the feedback
 * itself failing throws.
 */
class FeedbackRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val apiService: ApiService,
    private val authManager: AuthManager,
    private val deviceManager: DeviceManager,
    private val moshi: Moshi,
    private val fileHelper: FeedbackFileHelper,
    private val appDatabase: AppDatabase,
) : FeedbackRepository {

    override suspend fun feedback(contact: String, content: String, images: List<Uri>, appVersion: String) {
        val device = deviceManager.flowDevice.value
        // Colons are removed, so a six-byte MAC address becomes twelve hex digits. With no
        // connected device, NO_DEVICE is used.
        val proNumber = device?.address?.replace(":", "") ?: NO_DEVICE
        val userId = authManager.getAuthedUserIdOrNull()
        // The stored profile supplies the account contact below; it is null when nobody is signed
        // in or no row exists.
        val user = userId?.let { appDatabase.userDao().query(it) }
        // Logs are uploaded first, then pictures, one after the other.
        val logs = withContext(ioDispatcher) { uploadLogs(proNumber) }
        val pictures = withContext(ioDispatcher) { uploadImages(proNumber, images) }
        // The second argument is 1 when signed in, else 0. The account contact is the phone
        // number, else the email. Empty lists become empty strings.
        apiService.feedbackAdd(
            proNumber,
            if (userId != null) 1 else 0,
            userId,
            user?.phone ?: user?.email,
            phoneId(),
            contact,
            FEEDBACK_TYPE,
            content,
            context.packageName,
            appVersion,
            "Android ${Build.VERSION.RELEASE}",
            "${Build.BRAND} ${Build.MODEL}",
            device?.name,
            "",
            logs.joinToString(","),
            pictures.joinToString(","),
        )
    }

    @SuppressLint("HardwareIds")
    private fun phoneId(): String {
        // An empty string is sent when the system returns no id.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Any exception during the request is logged and becomes null, so that file is left out of the
     * feedback.
     */
    private suspend fun uploadFile(proNumber: String, category: String, file: File, mediaType: String): String? {
        return try {
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mediaType.toMediaTypeOrNull()))
            apiService.feedbackUploadFile(proNumber, category, part).data.url
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "upload %s", file.name)
            null
        }
    }

    private suspend fun uploadLogs(proNumber: String): List<String> {
        val files = fileHelper.getLogFiles(context)
        // No log files means no zip and no upload.
        if (files.isNullOrEmpty()) return emptyList()
        // The timestamp gives each zip its own name in the cache directory.
        val zip = File(fileHelper.getLogZipCacheDir(context), "log_${System.currentTimeMillis()}.zip")
        try {
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                files.forEach { file ->
                    out.putNextEntry(ZipEntry(file.name))
                    // Each log is stored as an entry named after its file, so logs from different
                    // folders with the same name would share an entry name.
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            // One URL at most; empty when the upload failed.
            return listOfNotNull(uploadFile(proNumber, CATEGORY_LOG, zip, "application/zip"))
        } finally {
            // The zip is removed whether writing or uploading succeeded or not.
            zip.delete()
        }
    }

    /**
     * Pictures that fail to compress or upload are dropped; the others keep their order. Each
     * compressed file is deleted right after its upload.
     */
    private suspend fun uploadImages(proNumber: String, images: List<Uri>): List<String> {
        val cacheDir = fileHelper.getImageCompressCacheDir(context)
        return images.mapNotNull { uri ->
            val file = BitmapCompress.compress(context, uri, cacheDir) ?: return@mapNotNull null
            try {
                uploadFile(proNumber, CATEGORY_IMAGE, file, "image/jpeg")
            } finally {
                file.delete()
            }
        }
    }

    companion object {
        private const val TAG = "FeedbackRepository"
        /**
         * Used as the device number when no device is connected.
         */
        private const val NO_DEVICE = "000000000000"
        /**
         * The feedback type sent with every entry.
         */
        private const val FEEDBACK_TYPE = 0
        private const val CATEGORY_LOG = "log"
        private const val CATEGORY_IMAGE = "image"
    }
}
