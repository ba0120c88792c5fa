package app.correction

import com.pritezo.melritec.pro.model.config.StravaTokenResponse

/**
 * Strava account link and activity upload: the OAuth code exchange and refresh, the access token
 * kept under "MMKV_STRAVA_CODE", deauthorization, and the GPX/TCX upload of a finished sport.
 */
interface StravaRepository {

    /**
     * Exchanges an authorization code; null when the exchange fails.
     */
    suspend fun requestToken(
        clientId: String,
        clientSecret: String,
        code: String,
        grantType: String
    ): StravaTokenResponse?

    /**
     * The stored access token while it has not expired, else one from a new exchange ("" when
     * none can be had).
     */
    suspend fun getAccessToken(grantType: String): String

    /**
     * Refreshes and stores the token; returns the new access token or "".
     */
    suspend fun refreshToken(): String

    /**
     * Revokes the app's access on Strava; failures are ignored.
     */
    suspend fun authorize()

    /**
     * Writes the activity as a .gpx (isCN) or .tcx file and uploads it with the sport type.
     */
    suspend fun uploadActivity(
        dataString: String,
        fileName: String,
        isCN: Boolean,
        type: String
    )
}
