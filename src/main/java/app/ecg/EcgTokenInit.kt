/*
 * Makes sure the ECG algorithm has a working token. It reuses the token stored in preferences, or
 * fetches a new one and saves it. It then passes the token to the algorithm's init together with
 * the config. A non-empty result is stored again and sets the shared tokenReady flag, which stays
 * unchanged otherwise.
 */
package app.ecg

import app.sync2.AppPrefKeys
import com.xinyan.algorithm.MrAlgorithm
import datastore.getPreferenceValue
import datastore.setPreferenceValue
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * To ensure a token is available
 */
class EcgTokenInit(
    private val useCase: EcgUseCase,
    private val algorithm: MrAlgorithm,
    private val config: EcgConfigSource,
    private val tokenReady: Ref.BooleanRef,
) {
    suspend fun run() {
        val configRepository = useCase.configRepository
        val prefsName = AppPrefKeys.ecgAlgorithmToken
        var token: String? = configRepository.dataStore.getPreferenceValue(prefsName)
        // A stored empty string counts as missing, so a new fetch happens.
        if (token.isNullOrEmpty()) {
            token = algorithm.getToken("YOUR_APP_KEY", "YOUR_APP_SECRET")
            if (!token.isNullOrEmpty()) {
                configRepository.dataStore.setPreferenceValue(prefsName, token)
            }
        }
        LogHolder.tag("EcgAlgorithmUseCase").d("Get token:%s", !token.isNullOrEmpty())

        if (!token.isNullOrEmpty()) {
            // init may return a different token, and that returned value replaces the stored one.
            token = algorithm.init(token, config)
            if (!token.isNullOrEmpty()) {
                configRepository.dataStore.setPreferenceValue(prefsName, token)
                tokenReady.element = true
            }
        }
        LogHolder.tag("EcgAlgorithmUseCase").d("Init token:%s", !token.isNullOrEmpty())
    }
}
