/*
 * Copies each successful notice result from the notice data source into the list view state's
 * notices field. Error results change nothing.
 */
package app.friend

import com.pritezo.melritec.pro.ui.friend.FriendListFragment

class FriendListNoticeObserver(private val fragment: FriendListFragment) {

    /**
     * Never returns normally; it ends only by cancellation or by an exception.
     */
    suspend operator fun invoke(): Nothing {
        fragment.noticeRepository.dataSource.state.collect {
            when (it) {
                is NoticeResult.Success -> fragment.viewModel.e { oldState ->
                    oldState.copy(notices = it.data)
                }
                is NoticeResult.Error -> {

                }
            }
        }
    }
}
