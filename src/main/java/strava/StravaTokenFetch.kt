/*
 * Exchanges the stored MMKV_STRAVA_CODE for a token using the authorization_code grant. It then
 * calls p() on the fragment's nav controller and returns whatever p() returns.
 */
package strava

import com.pritezo.melritec.pro.ui.strava.StravaAuthFragment

import app.sync.MmkvStore

suspend fun StravaAuthFragment.stravaTokenFetch(): Boolean {
    return try {
        val repository = stravaRepository
        val savedToken = MmkvStore.getString("MMKV_STRAVA_CODE", "")

        val response = repository.requestToken(
            clientId = "YOUR_STRAVA_CLIENT_ID",
            secret = "YOUR_STRAVA_CLIENT_SECRET",
            code = savedToken.orEmpty(),
            grantType = "authorization_code"
        )

        // A non-null response replaces the code under the same key; null leaves the code stored.
        response?.let { MmkvStore.putObject(it, "MMKV_STRAVA_CODE") }
        androidx.navigation.fragment.FragmentKt.findNavController(this).p()
    } catch (e: Exception) {
        androidx.navigation.fragment.FragmentKt.findNavController(this).p()
    }
}
