/*
 * Uploads pending sport records for an id, then requests a release mini-program URL for that same
 * id and returns the response data untyped.
 */
package app.device2

import app.api.MelritecApiService
import app.provider.ActivityHelper
import app.sync.SportRepository
import com.pritezo.melritec.pro.shared.data.db.AppDatabase

internal class SportDataLoader(
    appDatabase: AppDatabase,
    private val dataSource: MelritecApiService,
    private val sportRepository: ActivityHelper
) {

    init {
        appDatabase.sportDao()
    }

    suspend fun fetchSportData(id:Long): Any {
        // The helper's value must be a SportRepository or the cast throws, and the upload returns
        // before the URL is requested.
        val sportRepository=this.sportRepository.get() as SportRepository
        sportRepository.uploadUnuploadedSports(id)

        val res=dataSource.generateMiniProgramUrl(id,"release")
        return res.data
    }
}
