/*
 * Builds one OkHttp client and the ApiService on top of it, wired once as a singleton. Requests
 * pass two interceptors in order. The first adds the signed-in user's bearer token, renewing it
 * through a separate bare client when it is within five minutes of expiry. The second sends calls
 * addressed to the vendor cloud host to the stored end point. Token failures raise
 * AuthTokenException to the caller and also post an AuthTokenEvent on the application scope.
 */
package com.pritezo.melritec.pro.shared.data.net

import android.content.Context
import com.pritezo.melritec.pro.shared.AppEvent
import com.pritezo.melritec.pro.shared.AppEventDispatcher
import com.pritezo.melritec.pro.shared.data.AuthTokenException
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * Builds the Retrofit client of the server API. Relative paths resolve against the endpoint the
 * server handed out at sign-in (the default host before that); every request of a signed-in user
 * carries the access token, renewed with the refresh token shortly before it expires.
 */
@Singleton
class ApiClient @Inject constructor(
    @ApplicationContext context: Context,
    private val applicationScope: CoroutineScope,
    private val internalStorage: InternalStorage,
    private val moshi: Moshi,
    private val appEventDispatcher: AppEventDispatcher,
) {

    /**
     * Sent when the signed-in user's tokens are no longer accepted (errorType as in
     * AuthTokenException), so the app can ask for a new sign-in.
     */
    data class AuthTokenEvent(val errorType: Int) : AppEvent

    /**
     * Read once, blocking, when the singleton is built. A stored end point without a trailing
     * slash gets one added, which the refresh URL and Retrofit's base URL both need. A null or
     * empty value falls back to DEFAULT_BASE_URL.
     */
    private val baseUrl: String = runBlocking { internalStorage.getEndPoint() }
        .takeUnless { it.isNullOrEmpty() }
        ?.let { if (it.endsWith("/")) it else "$it/" }
        ?: DEFAULT_BASE_URL

    /**
     * The 32 MiB disk cache in the app's cache directory is what lets a request header such as
     * max-stale be answered from stored responses.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .cache(Cache(File(context.cacheDir, "okhttp"), 32L * 1024 * 1024))
        .addInterceptor(AuthInterceptor())
        // The vendor cloud's absolute paths go to the stored end point too, when one is stored.
        .addInterceptor { chain ->
            val endPoint = baseUrl.takeIf { it != DEFAULT_BASE_URL }?.toHttpUrl()
            // Only the scheme, host and port are replaced, so the path and query of a cloud call
            // are kept on the new host. With nothing stored, baseUrl equals DEFAULT_BASE_URL,
            // endPoint is null and every request passes untouched.
            val url = chain.request().url
            chain.proceed(if (endPoint == null || url.host != CLOUD_HOST) chain.request() else chain.request().newBuilder()
                .url(url.newBuilder().scheme(endPoint.scheme).host(endPoint.host).port(endPoint.port).build()).build())
        }
        .build()

    /**
     * Retrofit gets the same baseUrl, so this instance keeps the end point that was stored when it
     * was built.
     */
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ApiService::class.java)

    /**
     * Adds the token to requests that carry no Authorization header of their own.
     */
    private inner class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // A call that sets its own Authorization keeps it and skips the token lookup and any
            // refresh. The sign-in profile calls in ApiService are examples.
            if (request.header(HEADER_AUTHORIZATION) != null) {
                return chain.proceed(request)
            }
            // No stored auth info means nobody is signed in, so public calls go out without the
            // header.
            val token = currentAccessToken() ?: return chain.proceed(request)
            return chain.proceed(request.newBuilder().header(HEADER_AUTHORIZATION, "Bearer $token").build())
        }
    }

    /**
     * The valid access token of the signed-in user, or null when nobody is signed in.
     */
    @Synchronized
    private fun currentAccessToken(): String? {
        // The lock covers the read, the refresh and the store. Concurrent requests wait, and the
        // next one reads the auth info again after the first has stored the renewed token, instead
        // of refreshing a second time.
        val authInfo = runBlocking { internalStorage.queryAuthInfo() } ?: return null
        val accessToken = authInfo.accessToken
        if (accessToken.isNullOrEmpty()) {
            throw authFailed(AuthTokenException.ERROR_TOKEN_INVALID)
        }
        // For example, with expiry at 12:00:00, a request at 11:54 uses the stored token, while
        // one at 11:56 refreshes first.
        if (authInfo.tokenExpiresTime - REFRESH_MARGIN > System.currentTimeMillis()) {
            return accessToken
        }
        val refreshToken = authInfo.refreshToken
        if (refreshToken.isNullOrEmpty()) {
            throw authFailed(AuthTokenException.ERROR_TOKEN_EXPIRES)
        }
        // A refused or failed refresh ends the session the same way a missing refresh token does,
        // and the request is never sent.
        val token = refresh(refreshToken) ?: throw authFailed(AuthTokenException.ERROR_TOKEN_EXPIRES)
        runBlocking { internalStorage.updateAuthInfo(authInfo.userId, token) }
        return token.accessToken
    }

    private fun authFailed(errorType: Int): AuthTokenException {
        // The event is dispatched asynchronously so the network thread is not held while listeners
        // run. The caller throws the returned exception.
        applicationScope.launch { appEventDispatcher.dispatchNoBlock(AuthTokenEvent(errorType)) }
        return AuthTokenException(errorType)
    }

    /**
     * Calls /auth/refreshToken outside the token interceptor; null when the server refuses.
     */
    private fun refresh(refreshToken: String): TokenBean? {
        // Relies on baseUrl ending in "/", which its initializer guarantees.
        val request = Request.Builder()
            .url(baseUrl + "auth/refreshToken")
            .post(FormBody.Builder().add("refreshToken", refreshToken).build())
            .build()
        return try {
            // A fresh client without interceptors, so this call carries no token header and cannot
            // re-enter the synchronized token lookup it is called from.
            OkHttpClient.Builder()
                .readTimeout(20L, TimeUnit.SECONDS)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .execute()
                .use { response ->
                    val body = response.body?.string() ?: return null
                    // The answer is parsed into the same ObjectNonNull wrapper the API uses. An
                    // empty body, unreadable JSON or a network error all end as null.
                    val type = Types.newParameterizedType(ObjectNonNull::class.java, TokenBean::class.java)
                    moshi.adapter<ObjectNonNull<TokenBean>>(type).fromJson(body)?.data
                }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "refresh token")
            null
        }
    }

    companion object {
        private const val TAG = "ApiClient"
        private const val DEFAULT_BASE_URL = "https://service.example/"
        private const val CLOUD_HOST = "api.vendor-cloud.example"
        private const val HEADER_AUTHORIZATION = "Authorization"

        /**
         * Tokens are renewed five minutes before they expire.
         */
        private const val REFRESH_MARGIN = 5 * 60 * 1000L
    }
}
