/*
 * Resolves the report text for the view model's report info, choosing a friend's report or the
 * user's own report URL by user id, and passes the continuation through so either lookup can
 * suspend.
 */
package app.ecg.report

import app.sync.DataRepository2
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel
import friend.FriendLookup
import friend.FriendSource
import java.util.UUID
import kotlin.coroutines.Continuation

class EcgReportIdCoroutine(private val viewModel: EcgDetailReportViewModel) :
    Function1<Continuation<String>, Any?> {
    override fun invoke(continuation: Continuation<String>): Any? {
        // fromString throws IllegalArgumentException for a malformed report id.
        val uuid = UUID.fromString(viewModel.reportInfo.reportId)
        // A positive id, such as 42, takes the friend path; zero or negative uses the repository.
        return if (viewModel.reportInfo.userId > 0L) {
            val friendLookup = viewModel.friendDbLazy.get() as FriendLookup
            val userId = viewModel.reportInfo.userId
            val watchable = friendLookup as FriendSource
            watchable.getFriendEcgReport(userId, uuid, continuation)
        } else {
            (viewModel.dataRepository as DataRepository2).getEcgReportUrl(uuid, continuation)
        }
    }
}
