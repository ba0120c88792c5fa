/*
 * Calls api.login with the type, the key, 1 and 0, and returns the response data.
 */
package app.auth2

import com.pritezo.melritec.pro.shared.data.bean.TokenBean

class FetchObjectDataFirst(
    private val repository: AuthManager,
    private val dataType: String,
    private val dataKey: String
) {
    suspend operator fun invoke(): TokenBean = repository.api.login(dataType, dataKey, 1, 0).data
}
