/*
 * Requests satellite data from the API service for the GPS, GLO, BEIDOU, GALILEO and QZSS systems.
 */
package app.device2

class RequestSatelliteSystems(
    private val repository: GpsHotStartManager
) {
    suspend fun run(): Any {
        return repository.apiService.requestSatelliteData("GPS,GLO,BEIDOU,GALILEO,QZSS", 3)
    }
}
