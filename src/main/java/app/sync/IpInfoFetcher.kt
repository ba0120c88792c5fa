/*
 * Requests IP info from the API and passes the result, or any thrown exception, to c_2.z.
 */
package app.sync

import app.api.MelritecApiService
import com.bumptech.glide.c_2

class IpInfoFetcher(
    private val api: MelritecApiService,
) {
    suspend fun fetchIpInfo() {
        try {
            api.getIpInfo()?.let {
                c_2.z(it, "CommonRepository")
            }
        } catch (e: Exception) {
            c_2.z(e, "CommonRepository")
        }
    }
}
