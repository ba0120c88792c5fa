/*
 * Turns an initial screen state into a view model for the sign-in, sign-up, settings or lovers
 * screens, with the index fixed at construction deciding which. Each case casts the incoming state
 * to the type its view model expects, constructs the view model, then fills in its dependency
 * fields. Most of those fields get DoubleCheck.lazy handles over ProviderModule providers reached
 * through module.arg; a few get objects fetched immediately from the application component.
 * Because the fields are assigned after the constructor returns, a view model cannot use them from
 * inside its own constructor.
 */
package app.di;

import app.dravirel.mapping.ResultMapper;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.auth.SignInState;
import app.auth.SignInViewModel;
import app.auth.SignUpViewModel;
import app.auth.SignUpState;
import app.auth.AuthCodeState;
import app.auth.AuthCodeViewModel;
import app.auth.ResetPasswordViewModel;
import app.auth.FillUserState;
import app.auth.FillUserViewModel;
import app.data.dao.FragmentViewBindingDelegate;
import devicebind.DeviceBindViewModel;
import app.device2.DeviceManager;
import oc.SportPushController;
import com.pritezo.melritec.pro.ui.settings.LoversSelectDateViewModel;
import com.pritezo.melritec.pro.ui.settings.LoversSearchState;
import com.pritezo.melritec.pro.ui.settings.LoversViewModel;
import com.pritezo.melritec.pro.ui.settings.LoversAgreeRejectViewModel;
import com.pritezo.melritec.pro.ui.settings.LoversSyncViewModel;
import com.pritezo.melritec.pro.ui.settings.LoversUnbindViewModel;
import com.pritezo.melritec.pro.ui.settings.LoversDateViewModel;
import com.pritezo.melritec.pro.ui.settings.LoverApplyViewModel;
import com.pritezo.melritec.pro.ui.settings.SettingsItemViewModel;
import com.pritezo.melritec.pro.ui.settings.SettingsState;
import com.pritezo.melritec.pro.ui.settings.SettingsViewModel;

/**
 * One ScreenFactory instance stands for exactly one screen, since its index never changes after
 * construction.
 */
public final class ScreenFactory implements ResultMapper {

    /**
     * Picks the case in map: 0 to 13 select explicit cases, and every other value, negative ones
     * included, falls through to the LoversViewModel default.
     */
    public final int index;

    /**
     * Gives access to two levels: module.arg is cast to ProviderModule for view-model providers,
     * while module.module is passed wherever an AppComponentImpl is expected.
     */
    public final ProviderFactory module;


    public ScreenFactory(ProviderFactory module, int index) {
        this.index = index;
        this.module = module;
    }

    // each index builds one view model from its initial state and injects its dependencies
    @Override
    public final app.flow2.L_2 map(app.flow2.D_2 state) {
        switch (this.index) {
            case 0:
                // Case 0 requires the state itself to be a LoversSelectDateViewModel, which is
                // then passed to the LoversUnbindViewModel constructor; any other type throws
                // ClassCastException.
                LoversSelectDateViewModel viewModel = (LoversSelectDateViewModel) state;
                ProviderFactory module = this.module;
                LoversUnbindViewModel unbindViewModel = new LoversUnbindViewModel(viewModel);

                // DoubleCheck.lazy defers the lookup until the view model first calls get(), then
                // keeps returning that value. Each view model gets its own handle, so two view
                // models can hold different instances when the underlying provider does not cache.
                unbindViewModel.lazySettingsItem = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).settingsItemProvider
                );
                return unbindViewModel;
            case 1:
                AsyncState asyncState = (AsyncState) state;
                module = this.module;
                LoversAgreeRejectViewModel agreeRejectViewModel = new LoversAgreeRejectViewModel(asyncState);

                agreeRejectViewModel.lazyHub = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).hubProvider
                );
                return agreeRejectViewModel;
            case 2:
                asyncState = (AsyncState) state;
                module = this.module;
                // Case 2 passes the result of AppComponentImpl.provideWeatherService as a
                // constructor argument and adds the alarm provider as a lazy field afterwards.
                FragmentViewBindingDelegate weatherServiceBridge = AppComponentImpl.provideWeatherService(module.module);
                LoversDateViewModel dateViewModel = new LoversDateViewModel(asyncState, weatherServiceBridge);

                dateViewModel.lazyAlarm = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).alarmProvider
                );
                return dateViewModel;
            case 3:
                SettingsState settingsState = (SettingsState) state;
                module = this.module;
                SettingsViewModel settingsViewModel = new SettingsViewModel(settingsState);

                // Case 3 injects two lazy handles, one over deviceProvider (index 29) and one over
                // fourthProvider (index 4), the same fourthProvider that case 6 also uses.
                ProviderModule providers = (ProviderModule) module.arg;
                settingsViewModel.lazyDevice = dagger.internal.DoubleCheck.lazy(
                        providers.deviceProvider
                );

                settingsViewModel.lazyFourth = dagger.internal.DoubleCheck.lazy(
                        providers.fourthProvider
                );
                return settingsViewModel;
            case 4:
                asyncState = (AsyncState) state;
                module = this.module;
                DeviceBindViewModel deviceBindViewModel = new DeviceBindViewModel(asyncState);

                // Case 4 takes the device manager eagerly from the application component, so it
                // exists before the view model is returned.
                deviceBindViewModel.deviceManager = (DeviceManager) ((ProviderModule) module.arg).application.deviceManager.get();
                return deviceBindViewModel;
            case 5:
                asyncState = (AsyncState) state;
                // Case 5 is the only case that passes all dependencies through the constructor,
                // and it reads both of them from module.module rather than from the
                // ProviderModule.
                SportPushController sportPushController = new SportPushController(
                        asyncState,
                        (DeviceManager) this.module.module.deviceManager.get(),
                        AppComponentImpl.provideSportRepository(this.module.module)
                );
                return sportPushController;
            case 6:
                SignInState signInState = (SignInState) state;
                module = this.module;
                SignInViewModel signInViewModel = new SignInViewModel(signInState);

                providers = (ProviderModule) module.arg;
                // Case 6 gets the device manager through getDeviceManager(), plus five lazy
                // handles over indices 1 to 5; none of those five is built until SignInViewModel
                // calls get() on it.
                signInViewModel.deviceManager = providers.application.getDeviceManager();

                signInViewModel.lazyFirst = dagger.internal.DoubleCheck.lazy(
                        providers.firstProvider
                );

                signInViewModel.lazySecond = dagger.internal.DoubleCheck.lazy(
                        providers.secondProvider
                );

                signInViewModel.lazyThird = dagger.internal.DoubleCheck.lazy(
                        providers.thirdProvider
                );

                signInViewModel.lazyFourth = dagger.internal.DoubleCheck.lazy(
                        providers.fourthProvider
                );

                signInViewModel.lazyFifth = dagger.internal.DoubleCheck.lazy(
                        providers.fifthProvider
                );
                return signInViewModel;
            case 7:
                SignUpState signUpState = (SignUpState) state;
                module = this.module;
                SignUpViewModel signUpViewModel = new SignUpViewModel(signUpState);

                signUpViewModel.lazySeventh = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).seventhProvider
                );
                return signUpViewModel;
            case 8:
                AuthCodeState authCodeState = (AuthCodeState) state;
                module = this.module;
                AuthCodeViewModel authCodeViewModel = new AuthCodeViewModel(authCodeState);
                authCodeViewModel.lazyNinth = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).ninthProvider
                );
                return authCodeViewModel;
            case 9:
                asyncState = (AsyncState) state;
                module = this.module;
                ResetPasswordViewModel resetPasswordViewModel = new ResetPasswordViewModel(asyncState);

                resetPasswordViewModel.lazyEleventh = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).eleventhProvider
                );
                return resetPasswordViewModel;
            case 10:
                FillUserState fillUserState = (FillUserState) state;
                module = this.module;
                FillUserViewModel fillUserViewModel = new FillUserViewModel(fillUserState);

                fillUserViewModel.lazyThirteenth = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).thirteenthProvider
                );
                return fillUserViewModel;
            case 11:
                asyncState = (AsyncState) state;
                module = this.module;
                SettingsItemViewModel settingsItemViewModel = new SettingsItemViewModel(asyncState);

                settingsItemViewModel.lazyFifteenth = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).fifteenthProvider
                );
                return settingsItemViewModel;
            case 12:
                asyncState = (AsyncState) state;
                module = this.module;
                LoverApplyViewModel loverApplyViewModel = new LoverApplyViewModel(asyncState);

                loverApplyViewModel.lazySeventeenth = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).seventeenthProvider
                );
                return loverApplyViewModel;
            case 13:
                asyncState = (AsyncState) state;
                module = this.module;
                LoversSyncViewModel loversSyncViewModel = new LoversSyncViewModel(asyncState);

                providers = (ProviderModule) module.arg;
                loversSyncViewModel.lazyNineteenth = dagger.internal.DoubleCheck.lazy(
                        providers.nineteenthProvider
                );

                AppComponentImpl application = providers.application;
                // Case 13 combines a lazy handle over index 19 with a weather service and device
                // manager that are obtained right away from the application component.
                loversSyncViewModel.weatherService = AppComponentImpl.provideWeatherService(application);

                loversSyncViewModel.deviceManager = (DeviceManager) application.deviceManager.get();
                return loversSyncViewModel;
            default:
                // Every index not matched above lands here, for example 14 or -1, and builds
                // LoversViewModel with a lazy handle over index 21; unlike ProviderFactory2, an
                // unknown index raises no error.
                LoversSearchState searchState = (LoversSearchState) state;
                module = this.module;
                LoversViewModel loversViewModel = new LoversViewModel(searchState);

                loversViewModel.lazyTwentyFirst = dagger.internal.DoubleCheck.lazy(
                        ((ProviderModule) module.arg).twentyFirstProvider
                );
                return loversViewModel;
        }

    }
}
