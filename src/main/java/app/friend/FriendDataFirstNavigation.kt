/*
 * Navigates from FriendDataFragment to the heart-rate screen, passing the friend's userId as
 * friendId and the formatted heart-rate date as defaultDate.
 */
package app.friend

import android.os.Bundle
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment
import converter.DateConverter

class FriendDataFirstNavigation(private val fragment: FriendDataFragment) {
    suspend operator fun invoke() {
        // Stops when the summary is not loaded or has no heart-rate entry.
        val summary = (fragment.viewModel.d() as FriendDataViewState).asyncRequestTotal.a() ?: return
        val heartRate = summary.heartRate ?: return
        val navigator = androidx.navigation.fragment.FragmentKt.findNavController(fragment)
        val friendId = fragment.args.friend.userId
        val defaultDate = DateConverter.format(heartRate.date)
        val options = U.e_2.j().a()
        try {
            val args = Bundle()
            args.putLong("friendId", friendId)
            args.putString("defaultDate", defaultDate)
            navigator.l(R.id.friendHeartRateFragment, args, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
