/*
 * Exchanges, caches and refreshes Strava OAuth tokens, and uploads activity files through the
 * shared API service. Token state lives in MmkvStore under one key, which is read both as a stored
 * token object and as a plain code string. getAccessToken returns the cached token while its
 * expires_at still lies ahead, and otherwise exchanges the stored code through requestToken.
 * refreshToken trades the refresh token for a new token and writes it back. uploadActivity writes
 * the data to a file, posts it with a bearer token, and on a 401 refreshes the token and calls
 * itself again.
 */
package app.correction

import android.content.Context
import android.util.Log
import app.api.MelritecApiService
import app.sync.MmkvStore
import com.pritezo.melritec.pro.model.config.StravaTokenResponse
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

private const val STRAVA_CLIENT_ID = "YOUR_STRAVA_CLIENT_ID"

private const val STRAVA_CLIENT_SECRET = "YOUR_STRAVA_CLIENT_SECRET"

class StravaRepositoryImpl(
    private val api: MelritecApiService,
    private val context: Context,
) : StravaRepository {

    override suspend fun requestToken(
        clientId: String,
        clientSecret: String,
        code: String,
        grantType: String
    ): StravaTokenResponse? {
        // Any exception from the exchange, whether network or HTTP, becomes null instead of
        // propagating.
        return try {
            return api.exchangeStravaToken(clientId, clientSecret, code, grantType)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getAccessToken(grantType: String): String {
        val getStravaToken = (MmkvStore.getObject(
            "MMKV_STRAVA_CODE",
            StravaTokenResponse::class.java
        ) as StravaTokenResponse?)?.also { Log.d("HttpLogging", it.toString()) }
        // The current time is divided by 1000 so it is compared in seconds, like expires_at. A
        // missing token counts as expires_at 0 and is never valid; with expires_at 100 the token
        // is valid at second 99 but not at second 100.
        val valid = (getStravaToken?.expires_at ?: 0) > System.currentTimeMillis() / 1000
        return if (valid) {
            getStravaToken?.access_token ?: ""
        } else {
            // When no code is stored, the exchange is still tried with an empty string, and a
            // failure returns "".
            val code = MmkvStore.getString("MMKV_STRAVA_CODE", "") ?: ""
            requestToken(
                clientId = STRAVA_CLIENT_ID,
                clientSecret = STRAVA_CLIENT_SECRET,
                code = code,
                grantType = grantType
            )?.access_token
                ?: ""
        }
    }

    override suspend fun refreshToken(): String {
        val getStravaToken = MmkvStore.getObject(
            "MMKV_STRAVA_CODE",
            StravaTokenResponse::class.java
        ) as StravaTokenResponse?
        val refreshToken = getStravaToken?.refresh_token.toString()
        val stravaToken = api.refreshStravaToken(
            STRAVA_CLIENT_ID,
            STRAVA_CLIENT_SECRET,
            refreshToken,
            "refresh_token"
        )
        // Only a non-null response overwrites the cache, so the old token stays stored otherwise.
        stravaToken?.let {
            MmkvStore.putObject(it, "MMKV_STRAVA_CODE")
        }
        return stravaToken?.access_token ?: ""
    }

    override suspend fun authorize() {
        try {
            // Any failure, including one from deauthorizeStrava, is swallowed, so callers never
            // see an error.
            getAccessToken("authorization_code").let {
                api.deauthorizeStrava(it)
            }
        } catch (ignore: Exception) {
            //ignore
        }
    }

    override suspend fun uploadActivity(
        dataString: String,
        fileName: String,
        isCN: Boolean,
        type: String
    ) {
        val code = MmkvStore.getString("MMKV_STRAVA_CODE", "")
        // Nothing is uploaded when no code is stored.
        if (!code.isNullOrEmpty()) {
            MmkvStore.getObject(
                "MMKV_STRAVA_CODE",
                StravaTokenResponse::class.java
            )
            // isCN picks GPX, and otherwise TCX. The same flag sets the data type part below, so
            // the file extension and the declared type match.
            val fileOut = if (isCN) {
                fileName + ".gpx"
            } else {
                fileName + ".tcx"
            }
            // A second upload with the same fileName overwrites the file in the app's external
            // "strava" directory.
            val file = File(context.getExternalFilesDir("strava"), fileOut)
            FileOutputStream(file).use {
                it.write(dataString.toByteArray())
                it.flush()
            }
            val requestBody = file.asRequestBody("application/octet-stream".toMediaType())
            val fileData = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val gpx = if (!isCN) "tcx" else "gpx"
            val dataFileType = gpx.toRequestBody("text/plain".toMediaType())

            val accessToken = "Bearer " + getAccessToken("authorization_code")
            try {
                val responseStravaUpload = api.uploadToStrava(accessToken,fileData, dataFileType,type.toRequestBody("text/plain".toMediaType()))
                Log.d("StravaRepositoryImpl","stravaUploadResponse == $responseStravaUpload")
            } catch (e: Exception) {
                // Only a 401 leads to a refresh and a full retry, which rewrites the file and
                // reads the token again. Other errors are only logged.
                if (e is HttpException && e.code() == 401) {
                    refreshToken()
                    uploadActivity(dataString = dataString, fileName = fileName, isCN = isCN, type)
                }
                Log.d("StravaRepositoryImpl", e.toString())
            }
        }
    }


}
