/*
 * Feeds the sign-in screen's single result from three paths. The standard and direct sign-ins run
 * their use case with execute, which moves result through Loading to Success or Fail. The platform
 * path first authorizes with PlatformAuthUseCase and only then signs in with
 * SignInThirdPartyUseCase, setting the state by hand. Each path turns the use case's NeedFillUser
 * into FillUserInfo and keeps its job in loginJob.
 */
package com.pritezo.melritec.pro.ui.auth

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksViewModelFactory
import com.pritezo.melritec.pro.model.auth.FillUserInfo
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.auth.GetLastUsernameUseCase
import com.pritezo.melritec.pro.shared.domain.auth.SignInDirectlyUseCase
import com.pritezo.melritec.pro.shared.domain.auth.SignInStandardUseCase
import com.pritezo.melritec.pro.shared.domain.auth.SignInThirdPartyUseCase
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Signs in with a username and password, directly (without an account), or through a third-party
 * platform. One sign-in runs at a time; a new one cancels the one before.
 */
class SignInViewModel @AssistedInject constructor(
    @Assisted initState: SignInState
) : MavericksViewModel<SignInState>(initState) {

    companion object : MavericksViewModelFactory<SignInViewModel, SignInState> by HiltMavericksViewModelFactory(SignInViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SignInViewModel, SignInState> {
        override fun create(state: SignInState): SignInViewModel
    }

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var getLastUserNameUseCase: Lazy<GetLastUsernameUseCase>

    @Inject
    lateinit var signInDirectlyUseCase: Lazy<SignInDirectlyUseCase>

    @Inject
    lateinit var signInStandardUseCase: Lazy<SignInStandardUseCase>

    @Inject
    lateinit var platformAuthUseCase: Lazy<PlatformAuthUseCase>

    @Inject
    lateinit var signInThirdPartyUseCase: Lazy<SignInThirdPartyUseCase>

    /**
     * Holds the Job of the last sign-in started, whether it came from execute or from launch.
     */
    private var loginJob: Job? = null

    /**
     * The username signed in last time, to fill the form with.
     */
    suspend fun getLastUsername(): String? {
        return getLastUserNameUseCase.get()(Unit)
    }

    fun signInStandard(username: String, password: String) {
        loginJob?.cancel()
        loginJob = suspend {
            signInStandardUseCase.get()(SignInStandardUseCase.Params(username, password)).toFillUserInfo()
        }.execute { copy(result = it) }
    }

    fun signInDirectly() {
        loginJob?.cancel()
        loginJob = suspend {
            signInDirectlyUseCase.get()(Unit).toFillUserInfo()
        }.execute { copy(result = it) }
    }

    /**
     * Authorizes on the platform (ShareSDK name) and signs in with what it returns. The user
     * cancelling the authorization leaves the state cleared instead of failed.
     */
    fun signInPlatform(platform: String) {
        loginJob?.cancel()
        // Clears any earlier Success or Fail now, because Loading is set only after the platform
        // answers; while the platform's own screens are up the state stays Uninitialized.
        setState { copy(result = Uninitialized) }
        loginJob = viewModelScope.launch {
            val params = try {
                platformAuthUseCase.get()(platform)
            } catch (e: PlatformAuthCancelException) {
                // A cancelled authorization returns with result still Uninitialized, so the screen
                // shows no error.
                return@launch
            } catch (e: CancellationException) {
                // Rethrown so that a job cancelled by a newer sign-in or by the view model's scope
                // ends as cancelled; otherwise the catch below would store the cancellation as
                // Fail.
                throw e
            } catch (e: Exception) {
                // Any other authorization error ends the attempt as Fail, and the sign-in step is
                // skipped.
                setState { copy(result = Fail(e)) }
                return@launch
            }
            // Loading starts only here, once the platform has returned its params.
            setState { copy(result = Loading()) }
            try {
                val info = signInThirdPartyUseCase.get()(params).toFillUserInfo()
                setState { copy(result = Success(info)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setState { copy(result = Fail(e)) }
            }
        }
    }
}

/**
 * An empty processId: the account is complete and signed in; otherwise the profile is filled next.
 */
private fun AuthManager.NeedFillUser.toFillUserInfo(): FillUserInfo = FillUserInfo(processId)
