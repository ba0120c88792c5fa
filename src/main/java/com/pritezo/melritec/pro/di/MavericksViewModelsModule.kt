/*
 * Dagger module that fills a multibound map from view-model class to assisted factory, so code
 * holding the map can find the factory for a requested view-model class. Each `@Binds` method adds
 * exactly one entry, and its method name plays no part in lookup. The module has no `@InstallIn`,
 * so its entries exist only in components or modules that include it. Dagger rejects two bindings
 * with the same key at compile time.
 */
package com.pritezo.melritec.pro.di

import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.MavericksViewModelKey
import com.pritezo.melritec.pro.ui.auth.AuthCodeViewModel
import com.pritezo.melritec.pro.ui.auth.FillUserViewModel
import com.pritezo.melritec.pro.ui.auth.ResetPwdViewModel
import com.pritezo.melritec.pro.ui.auth.SignInViewModel
import com.pritezo.melritec.pro.ui.auth.SignUpViewModel
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectViewMode
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushViewModel
import com.pritezo.melritec.pro.ui.settings.AccountBindViewModel
import com.pritezo.melritec.pro.ui.settings.AccountDeleteViewModel
import com.pritezo.melritec.pro.ui.settings.ModifyPwdViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MavericksViewModelsModule {

    /**
     * Pattern for each entry: the key is the view-model class, and the value is that class's own
     * `Factory` viewed as `AssistedViewModelFactory<*, *>`. A new view model needs a matching
     * binding here, or the map has no factory for it.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(AccountBindViewModel::class)
    fun accountBind(factory: AccountBindViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(AccountDeleteViewModel::class)
    fun accountDelete(factory: AccountDeleteViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(AuthCodeViewModel::class)
    fun authCode(factory: AuthCodeViewModel.Factory): AssistedViewModelFactory<*, *>

    /**
     * Keyed by `DeviceConnectViewMode`, so a lookup must use that exact class.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(DeviceConnectViewMode::class)
    fun deviceConnect(factory: DeviceConnectViewMode.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(DialComponentViewModel::class)
    fun dialComponent(factory: DialComponentViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(FillUserViewModel::class)
    fun fillUser(factory: FillUserViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(ModifyPwdViewModel::class)
    fun modifyPwd(factory: ModifyPwdViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(ResetPwdViewModel::class)
    fun resetPwd(factory: ResetPwdViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(SignInViewModel::class)
    fun signIn(factory: SignInViewModel.Factory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @MavericksViewModelKey(SignUpViewModel::class)
    fun signUp(factory: SignUpViewModel.Factory): AssistedViewModelFactory<*, *>

    /**
     * Last entry. The map holds eleven factories, one per method in this interface.
     */
    @Binds
    @IntoMap
    @MavericksViewModelKey(SportPushViewModel::class)
    fun sportPush(factory: SportPushViewModel.Factory): AssistedViewModelFactory<*, *>
}
