package app.auth2

class FetchObjectDataFirst(
    private val repository: AuthManager,
    private val dataType: String,
    private val dataKey: String
) {
    /**
     * Calls login with the fixed arguments 1 and 0 and returns only the data field.
     */
    suspend operator fun invoke(): AuthenticationData = repository.api.login(dataType, dataKey, 1, 0).data
}
