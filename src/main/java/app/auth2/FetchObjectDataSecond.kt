/*
 * Sends the same arguments as the login call, but through loginWithOpenApp, and returns the
 * response data.
 */
package app.auth2

import com.pritezo.melritec.pro.shared.data.bean.TokenBean

class FetchObjectDataSecond(
    private val repository: AuthManager,
    private val dataType: String,
    private val dataKey: String
) {
    suspend operator fun invoke(): TokenBean = repository.api.loginWithOpenApp(dataType, dataKey, 1, 0).data
}
