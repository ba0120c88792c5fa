/*
 * Passes the sport repository's database updates, together with a DataLoadContinuation over the
 * same repository, to Sf.l0_2.v, and hands each collected value to ResultCallbackTask(1,
 * fragment). run suspends until that collection ends.
 */
package app.sport

import app.sync.SportRepository
import com.pritezo.melritec.pro.ui.sport.SportFragment
import app.data.fetch.DataLoadContinuation
import app.ui.result.ResultCallbackTask
import kotlinx.coroutines.CoroutineScope

class SportFragmentDataCollector(private val fragment: SportFragment) {

    suspend fun run(scope: CoroutineScope) {
        val obj: SportRepository = fragment.sportRepository
        val v = DataLoadContinuation(13, obj, null)
        Sf.l0_2.v(obj.database.updates, v).collect(
            ResultCallbackTask(
                1, fragment
            )
        )
    }
}
