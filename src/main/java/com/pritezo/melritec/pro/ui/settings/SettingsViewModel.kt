/*
 * Runs the screen's slow actions as coroutines in viewModelScope and reports each through its own
 * Async field of SettingsState, held in one StateFlow: Loading while it runs, then Success or
 * Fail. Sign out, sync and version check all go through run, which sets Loading before launching,
 * so each action's guard sees its own field busy and drops a repeat call. Different actions may
 * run at once. The theme and upgrade flows come straight from storage and the version repository,
 * and setTheme writes the theme back without any progress state.
 */
package com.pritezo.melritec.pro.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.model.theme.Theme
import com.pritezo.melritec.pro.model.version.AppUpgradeInfo
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.shared.data.version.VersionRepository
import com.pritezo.melritec.pro.shared.data.work.CloudSyncRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import com.pritezo.melritec.pro.shared.utils.isFakeUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The settings screen (shared with its theme and sign-out dialogs): sign out, a manual cloud sync,
 * the app version check, and the theme. Each action's progress is kept in [state].
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @AuthedUserId val userId: Long,
    userInfoRepository: UserInfoRepository,
    private val authManager: AuthManager,
    private val cloudSyncRepository: CloudSyncRepository,
    noticeRepository: NoticeRepository,
    private val versionRepository: VersionRepository,
    private val publicStorage: PublicStorage,
) : ViewModel() {

    /**
     * Signed in directly, without an account: no account to manage and nothing to sync.
     */
    val isGuest: Boolean = userId.isFakeUserId()

    /**
     * Written only by run, and always through update, so two actions finishing together each
     * change just their own field.
     */
    private val _state = MutableStateFlow(SettingsState())
    val state: StateFlow<SettingsState> = _state

    /**
     * The newer app version found by the last [checkVersion], or null when the app is up to date.
     */
    var appUpgradeInfo: AppUpgradeInfo? = null
        /**
         * Set only inside checkVersion's block, before its Success is published, so a screen
         * reacting to Success reads the new value; a failed check leaves the previous value in
         * place.
         */
        private set

    val flowAppUpgradeable: Flow<Boolean> = versionRepository.flowAppUpgradeable()

    val flowTheme: Flow<Theme> = publicStorage.flowSelectedTheme()

    fun signOut() {
        // A tap while sign-out is still running is ignored; after Success or Fail it may run
        // again.
        if (_state.value.signOut is Loading) return
        run({ authManager.signOut() }) { copy(signOut = it) }
    }

    fun syncData() {
        if (_state.value.syncData is Loading) return
        run({ cloudSyncRepository.sync(userId, true); Unit }) { copy(syncData = it) }
    }

    fun checkVersion() {
        if (_state.value.asyncVersion is Loading) return
        // If checkVersionUpgradeInfo throws, the assignment never happens and asyncVersion becomes
        // Fail.
        run({ appUpgradeInfo = versionRepository.checkVersionUpgradeInfo().appUpgradeInfo }) { copy(asyncVersion = it) }
    }

    fun setTheme(theme: Theme) {
        viewModelScope.launch {
            publicStorage.setSelectedTheme(theme)
        }
    }

    private fun run(block: suspend () -> Unit, reducer: SettingsState.(Async<Unit>) -> SettingsState) {
        // Done before launching, not inside the coroutine, so a second call made right away
        // already sees Loading and returns.
        _state.update { it.reducer(Loading()) }
        viewModelScope.launch {
            val result: Async<Unit> = try {
                block()
                Success(Unit)
            } catch (e: CancellationException) {
                // Cancellation, as when the view model is cleared, is passed on rather than shown
                // as Fail; the final update then never runs and the field stays Loading.
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
            // Reduces the state as it is now, not as it was at launch, so fields that other
            // actions changed meanwhile are kept.
            _state.update { it.reducer(result) }
        }
    }
}
