package app.auth2

class FetchObjectDataSecond(
    private val repository: AuthManager,
    private val dataType: String,
    private val dataKey: String
) {
    /**
     * Same as the first fetch but through loginWithOpenApp.
     */
    suspend operator fun invoke(): AuthenticationData = repository.api.loginWithOpenApp(dataType, dataKey, 1, 0).data
}
