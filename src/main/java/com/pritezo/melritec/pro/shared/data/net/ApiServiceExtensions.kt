/*
 * Wraps the ApiService calls that the app makes. It turns a mac address into the aigc device form,
 * reads the aigc feature level, fetches and sends the user profile, and uploads a file from a uri.
 * Both profile calls pass the server's UserBean through toEntity. That copies the bean into a
 * UserEntity and marks it synced, so a caller can store the result as it is.
 */
package com.pritezo.melritec.pro.shared.data.net

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.pritezo.melritec.pro.shared.data.bean.UserBean
import com.pritezo.melritec.pro.shared.data.entity.UserEntity
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import timber.log.Timber

/**
 * The aigc service names a device by its mac address without the colons.
 */
fun String.toAigcDeviceAddress(): String {
    // Removes every colon, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". A string without
    // colons comes back unchanged.
    return replace(":", "")
}

/**
 * What the aigc service offers this device (show_type; 0 is nothing). A failed request counts as
 * 0, so the feature stays hidden while the service cannot be reached.
 */
suspend fun ApiService.aigcAbility(context: Context, address: String): Int {
    return try {
        aigcCheckDevice(address).data.show_type
    } catch (e: Exception) {
        Timber.tag("ApiService").w(e, "aigcAbility %s", context.packageName)
        0
    }
}

/**
 * The profile as the server holds it, in the local form, marked as synced.
 */
suspend fun userGetInfo(apiService: ApiService, userId: Long): UserEntity {
    return apiService.getUserInfo(userId, 0L).data.toEntity()
}

/**
 * Sends the local profile to the server and returns what the server stored, marked as synced.
 */
suspend fun userUpdateInfo(apiService: ApiService, userId: Long, data: UserEntity): UserEntity {
    // Only the editable fields and lastModifyTime are sent. Phone, email, identity and the flags
    // are taken from the server's answer, not from data.
    return apiService.updateUserInfo(
        userId,
        data.nickName,
        data.sex,
        data.birthday,
        data.height,
        data.weight,
        data.avatar,
        data.lastModifyTime
    ).data.toEntity()
}

/**
 * Copies the bean's fields in constructor order, with requireNickname, requireBirthday,
 * requireHeight and requireWeight filling those slots. markAsSyncSuccess then flags the new entity
 * as matching the server.
 */
private fun UserBean.toEntity(): UserEntity {
    return UserEntity(
        userId,
        phone,
        email,
        requireNickname,
        sex,
        requireBirthday,
        requireHeight,
        requireWeight,
        avatar,
        identityId,
        hasProfile,
        hasPassword,
        hasIdentity,
        lastModifyTime
    ).apply {
        markAsSyncSuccess()
    }
}

/**
 * Uploads the file behind a content or file uri; the answer's data is the file's link.
 */
suspend fun uploadFile(apiService: ApiService, context: Context, fileType: Int, uri: Uri): ObjectNonNull<String> {
    // When the resolver reports no type, the upload is labelled image/jpeg. The same string later
    // becomes the part's content type.
    val mediaType = context.contentResolver.getType(uri) ?: "image/jpeg"
    val fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(mediaType)
    // The name is a random UUID plus the extension the platform maps from the type, e.g. image/png
    // gives "<uuid>.png". With no known extension the bare UUID is used.
    val filename = UUID.randomUUID().toString().let { if (fileExt.isNullOrEmpty()) it else "$it.$fileExt" }
    val body = object : RequestBody() {
        override fun contentType(): MediaType? {
            return mediaType.toMediaTypeOrNull()
        }

        override fun writeTo(sink: BufferedSink) {
            // The stream is opened only when OkHttp writes the body, and each write opens a fresh
            // one. use closes it after the copy. If the resolver returns null, nothing is written
            // and the part goes out empty.
            context.contentResolver.openInputStream(uri)?.source()?.use { source ->
                sink.writeAll(source)
            }
        }
    }
    // The part is named "file". The answer's data holds the link.
    return apiService.uploadPublicFile(fileType, MultipartBody.Part.createFormData("file", filename, body))
}
