/*
 * Fetches ephemeris data from the API service and returns it untyped.
 */
package app.device2

class LoadConfig(
    private val repository: GpsHotStartManager
) {
    suspend fun run(): Any {
        return repository.apiService.getEphemeris()
    }
}
