/*
 * Loads the packets of one list page in an AsyncViewModel. A collector on the shared
 * DialPushViewModel's state starts a load each time the parameters are Success and turns a Fail
 * into this page's failure. Loading and Uninitialized are ignored, so the page keeps what it
 * showed. refresh either reloads for the current parameters or asks the shared model to load them
 * again; that result then arrives through the same collector.
 */
package com.pritezo.melritec.pro.ui.device.dial.push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One page of the dial packet list (server dials, dials pushed before, or the custom page). It
 * follows the push parameters of the shared [DialPushViewModel]: once they are loaded the page's
 * packets are loaded for them; a failure of the parameters is the page's failure.
 */
class DialPacketListViewModel @AssistedInject constructor(
    @Assisted private val dialPushViewModel: DialPushViewModel,
    /** DialPacketListFragment.ListType: 0 remote, 1 local, 2 custom. */
    @Assisted private val listType: Int,
) : AsyncViewModel<DialPacketListViewModel.PacketList>() {

    /** The packets of this page and the parameters they were loaded for. */
    data class PacketList(
        val pushParams: DialPushParams,
        val packets: List<DialPacket>,
    )

    @AssistedFactory
    interface Factory {
        /**
         * The shared model and the page type are supplied at creation instead of by injection.
         */
        fun create(dialPushViewModel: DialPushViewModel, type: Int): DialPacketListViewModel
    }

    companion object {
        private const val TYPE_REMOTE = 0
        private const val TYPE_LOCAL = 1

        fun provideFactory(
            assistedFactory: Factory,
            dialPushViewModel: DialPushViewModel,
            type: Int,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(dialPushViewModel, type) as T
            }
        }
    }

    init {
        viewModelScope.launch {
            dialPushViewModel.flowState.collect { state ->
                when (val async = state.async) {
                    is Success -> {
                        // Each Success state received starts a new load for its parameters.
                        val params = async()
                        launchAction { load(params) }
                    }
                    is Fail -> {
                        // The page shows why the parameters failed (e.g. an unsupported screen).
                        launchAction { throw async.error }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private suspend fun load(params: DialPushParams): PacketList {
        val repository = dialPushViewModel.dialRepository
        // Any type other than 0 or 1 yields an empty list without touching the repository.
        val packets = when (listType) {
            TYPE_REMOTE -> repository.getRemoteDialPacket(params)
            TYPE_LOCAL -> repository.getLocalDialPacket(params)
            // The custom page holds only the custom dial entry.
            else -> emptyList()
        }
        return PacketList(params, packets)
    }

    /**
     * Pull to refresh / retry: while the parameters load nothing happens; failed (or never loaded)
     * parameters are loaded again; with parameters the packets are reloaded, the progress showing
     * only after a second.
     */
    fun refresh() {
        when (val async = dialPushViewModel.state.async) {
            is Loading -> {
            }
            is Success -> {
                val params = async()
                launchAction(1000L) { load(params) }
            }
            else -> dialPushViewModel.refresh()
        }
    }

    /**
     * Forgets a dial pushed before (the adapter has already taken it off the list).
     */
    fun removeLocalDialPacket(projectNum: String, dialNum: Int) {
        viewModelScope.launch {
            try {
                dialPushViewModel.dialRepository.removeLocalDialPacket(projectNum, dialNum)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }
}
