/*
 * Wraps one instance of the vendor ECG algorithm behind a suspending call that runs on the IO
 * dispatcher. invoke first checks that the record has samples, then calls initToken. Under a
 * mutex, initToken loads the stored licence token or requests one, passes it to the algorithm's
 * init and stores what init returns. Once set, tokenReady cuts the token steps short for later
 * calls. The stored token and the flag are shared by every call on this object.
 */
package com.pritezo.melritec.pro.shared.domain.data

import app.ecg.EcgLogPrinter
import com.pritezo.melritec.pro.model.data.EcgAlgorithmResult
import com.pritezo.melritec.pro.model.data.EcgRecord
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.xinyan.algorithm.MrAlgorithm
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The analysis of an ECG record by the vendor's ECG algorithm. The algorithm works only with a
 * licence token: a stored token is used, else one is asked for with the app's key; the token is
 * then given to the algorithm's init, and only a token that init accepts is kept. Without an
 * accepted token the analysis is refused with [EcgAlgorithmException].
 */
class EcgAlgorithmUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val publicStorage: PublicStorage,
) {

    /**
     * The log printer is attached once, when the object is built. tokenReady belongs to this
     * instance, so a new use case object goes through init again.
     */
    private val algorithm = MrAlgorithm().apply { setLog(EcgLogPrinter.INSTANCE) }

    /**
     * Serialises initToken, so concurrent calls do not request or store tokens at the same time.
     */
    private val mutex = Mutex()

    /**
     * Set once init has accepted a token; later calls then skip the token steps.
     */
    private var tokenReady = false

    /**
     * Makes sure the algorithm holds an accepted token; returns whether it does.
     */
    private suspend fun initToken(): Boolean = mutex.withLock {
        // This check runs inside the lock, so a caller that had to wait sees a token set up by the
        // caller before it.
        if (tokenReady) return@withLock true
        // A stored token skips the key request. An empty or absent one triggers a new request.
        var token: String? = publicStorage.getEcgAlgorithmToken()
        if (token.isNullOrEmpty()) {
            token = algorithm.getToken("YOUR_APP_KEY", "YOUR_APP_SECRET")
            if (!token.isNullOrEmpty()) {
                publicStorage.setEcgAlgorithmToken(token)
            }
        }
        // Logs only whether a token exists, never its value.
        Timber.tag(TAG).d("Get token:%s", !token.isNullOrEmpty())
        if (!token.isNullOrEmpty()) {
            // Init may hand back a different token. Only a non-empty result is stored and sets
            // tokenReady, so a failed init leaves it unchanged.
            token = algorithm.init(token, null)
            if (!token.isNullOrEmpty()) {
                publicStorage.setEcgAlgorithmToken(token)
                tokenReady = true
            }
        }
        Timber.tag(TAG).d("Init token:%s", !token.isNullOrEmpty())
        // False when no token was obtained or init returned none. The next call then goes through
        // the token steps again.
        tokenReady
    }

    /**
     * Analyses the samples of [record]. Throws [EcgAlgorithmException] when the algorithm refuses
     * (no accepted licence token) or cannot analyse the record.
     */
    suspend operator fun invoke(record: EcgRecord): EcgAlgorithmResult = withContext(ioDispatcher) {
        // This check comes before any token work, so a record with no samples never triggers a
        // token request.
        if (record.detail.isNullOrEmpty()) {
            throw EcgAlgorithmException("The record has no samples")
        }
        if (!initToken()) {
            throw EcgAlgorithmException("The ECG algorithm has no accepted licence token")
        }
        // The algorithm's analysis call is not part of the stand-in of the vendor SDK
        // (stubs/com/xinyan/algorithm/MrAlgorithm): with it absent no analysis can be made.
        throw EcgAlgorithmException("The ECG algorithm offers no analysis")
    }

    companion object {
        private const val TAG = "EcgAlgorithmUseCase"
    }
}

/**
 * The ECG algorithm refused or failed to analyse a record.
 */
class EcgAlgorithmException(message: String) : RuntimeException(message)
