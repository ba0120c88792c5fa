/*
 * Fills the dependency fields of one activity, chosen by a numeric kind, from the app's component
 * graph. Each instance pairs a target activity with a kind. inject switches on kind and casts
 * target to the matching activity class. For most kinds it then checks the activity's injected
 * flag, fetches the generated component, casts it to ActivityComponentImpl and reads providers
 * from its singletonComponent. Values come either from a provider's get() or from a static
 * AppComponentImpl.provide method. Kind 12 is different: it sets up an activity delegate instead
 * of injecting fields. A kind that does not match the target's class fails with ClassCastException
 * at the first cast.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import activityhooks.ContextReadyListener;
import app.album.AlbumCropActivityInjector;
import app.auth.AuthActivityInjector;
import app.camera.CameraActivityInjector;
import app.correction.LoginReportRepository;
import app.devicebind.DeviceSpecifyMarker;
import app.device2.DeviceManager;
import app.di.ActivityComponentImpl;
import app.di.AppComponentImpl;
import app.ecg.report.EcgReportListener;
import app.exercise.goal.UserInfoRepository;
import app.navi.BdComponentActivityInjector;
import app.navi.BdNaviActivityInjector;
import app.policy.AskPolicyActivityInjector;
import app.sport.HiltBaseActivity;
import app.sport.SportConnectivity;
import app.sport.SportHistoryMarkerE;
import app.sport.SportingActivityInjector;
import app.sportdetail.SportDetailActivityInjector;
import app.sync2.ConfigRepository;
import compat.ActivityContext;
import compat.ActivityDelegate;
import kotlin.LazyKt;

import com.pritezo.melritec.pro.ui.LaunchActivity;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.StravaActivity;
import com.pritezo.melritec.pro.ui.VideoPlayerActivity;
import com.pritezo.melritec.pro.ui.auth.AuthActivity;
import com.pritezo.melritec.pro.ui.camera.CameraActivity;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;
import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdComponentActivity;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity;
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

public final class ActivityInjector implements ContextReadyListener {
    /**
     * Selects the branch in inject. Values 0 to 14 each name one activity class, and every other
     * value, including negatives, takes the default policy-activity branch.
     */
    public final int kind;
    /**
     * The activity that inject fills. The activity passed to inject is never read, so this is the
     * only object the method touches.
     */
    public final FragmentActivity target;

    public ActivityInjector(FragmentActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void inject(ComponentActivity activity) {
        switch (kind) {
            case 0: {
                LaunchActivity launchActivity = (LaunchActivity) target;
                if (launchActivity.injected) return;
                launchActivity.injected = true;
                // The generated component is cast first to a marker type and then to
                // ActivityComponentImpl; both casts must hold or this throws ClassCastException.
                // singletonComponent is the app-wide AppComponentImpl that owns the providers.
                ActivityComponentImpl appComponent = (ActivityComponentImpl) ((MarkerInterface) launchActivity.generatedComponent());
                AppComponentImpl impl = appComponent.singletonComponent;
                launchActivity.userSession = (ConfigRepository) impl.configRepositoryProvider.get();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                if (mainActivity.injected) return;
                mainActivity.injected = true;
                ActivityComponentImpl appComponent = (ActivityComponentImpl) ((TaggedMarker) mainActivity.generatedComponent());
                AppComponentImpl impl = appComponent.singletonComponent;
                // MainActivity receives six fields: three from static provide methods, two from
                // provider get() calls and one from getPlatformManager.
                mainActivity.dialRepository = AppComponentImpl.provideDialRepository(impl);
                mainActivity.firmwareRepository = AppComponentImpl.provideFirmwareRepository(impl);
                mainActivity.deviceManager = (DeviceManager) impl.deviceManagerProvider.get();
                mainActivity.userInfoRepository = (UserInfoRepository) impl.userInfoRepositoryProvider.get();
                mainActivity.platformManager = impl.getPlatformManager();
                mainActivity.weatherService = AppComponentImpl.provideWeatherService(impl);
                impl.getDeviceManager();
                LoginReportRepository loginReportRepository = (LoginReportRepository) impl.loginReportRepositoryProvider.get();
                return;
            }
            case 2: {
                StravaActivity stravaActivity = (StravaActivity) target;
                if (stravaActivity.injected) return;
                stravaActivity.injected = true;
                ActivityComponentImpl appComponent = (ActivityComponentImpl) ((FlagInterface) stravaActivity.generatedComponent());
                AppComponentImpl impl = appComponent.singletonComponent;
                AppComponentImpl.provideLogRepository(impl);
                return;
            }
            case 3: {
                VideoPlayerActivity playerActivity = (VideoPlayerActivity) target;
                if (playerActivity.injected) return;
                playerActivity.injected = true;
                // Video player: only the flag is set and the component cast is checked. No fields
                // are assigned, but a component of another type still throws ClassCastException
                // here.
                ActionMarker marker = (ActionMarker) playerActivity.generatedComponent();
                return;
            }
            case 4: {
                SportGoalActivity goalActivity = (SportGoalActivity) target;
                if (goalActivity.injected) return;
                goalActivity.injected = true;
                ActivityComponentImpl goalMarker = (ActivityComponentImpl) ((SportHistoryMarkerE) goalActivity.generatedComponent());
                AppComponentImpl impl = goalMarker.singletonComponent;
                goalActivity.goalRepository = AppComponentImpl.provideGoalRepository(impl);
                goalActivity.fileRepository = AppComponentImpl.provideFileRepository(impl);
                return;
            }
            case 5: {
                SportingActivity sportingActivity = (SportingActivity) target;
                if (sportingActivity.injected) return;
                sportingActivity.injected = true;
                ActivityComponentImpl sportMarker = (ActivityComponentImpl) ((SportingActivityInjector) sportingActivity.generatedComponent());
                AppComponentImpl impl = sportMarker.singletonComponent;
                // The sporting screen gets its goal repository from the same static method as the
                // goal screen, plus three fields backed by providers.
                sportingActivity.goalRepository = AppComponentImpl.provideGoalRepository(impl);
                sportingActivity.userInfoRepository = (UserInfoRepository) impl.userInfoRepositoryProvider.get();
                sportingActivity.deviceManager = (DeviceManager) impl.deviceManagerProvider.get();
                sportingActivity.sportConnectivity = (SportConnectivity) impl.sportConnectivityProvider.get();
                return;
            }
            case 6: {
                AuthActivity authActivity = (AuthActivity) target;
                if (authActivity.injected) return;
                authActivity.injected = true;
                ActivityComponentImpl authComponent = (ActivityComponentImpl) ((AuthActivityInjector) authActivity.generatedComponent());
                authActivity.platformManager = authComponent.singletonComponent.getPlatformManager();
                return;
            }
            case 7: {
                // Detail screen: as with kinds 3, 8, 11 and the default, only the flag and the
                // component cast run, and no field is set.
                HiltBaseActivity detailActivity = (SportDetailActivity) target;
                if (detailActivity.injected) return;
                detailActivity.injected = true;
                SportDetailActivityInjector marker = (SportDetailActivityInjector) detailActivity.generatedComponent();
                return;
            }
            case 8: {
                CameraActivity cameraActivity = (CameraActivity) target;
                if (cameraActivity.injected) return;
                cameraActivity.injected = true;
                CameraActivityInjector marker = (CameraActivityInjector) cameraActivity.generatedComponent();
                return;
            }
            case 9: {
                EcgHealthReportActivity ecgActivity = (EcgHealthReportActivity) target;
                if (ecgActivity.injected) return;
                ecgActivity.injected = true;
                ActivityComponentImpl ecgMarker = (ActivityComponentImpl) ((EcgReportListener) ecgActivity.generatedComponent());
                AppComponentImpl impl = ecgMarker.singletonComponent;
                ecgActivity.deviceSettings = AppComponentImpl.provideDeviceSettings(impl);
                // userInfoRepository is wrapped in a Kotlin lazy, so the provider's get() runs on
                // the first read of the value rather than during injection. The other two fields
                // are resolved now, and the lambda keeps impl reachable until that first read.
                ecgActivity.userInfoRepositoryLazy = LazyKt.lazy(() -> (UserInfoRepository) impl.userInfoRepositoryProvider.get());
                ecgActivity.goalRepository = AppComponentImpl.provideGoalRepository(impl);
                return;
            }
            case 10: {
                AlbumCropActivity albumActivity = (AlbumCropActivity) target;
                if (albumActivity.injected) return;
                albumActivity.injected = true;
                ActivityComponentImpl albumMarker = (ActivityComponentImpl) ((AlbumCropActivityInjector) albumActivity.generatedComponent());
                AppComponentImpl impl = albumMarker.singletonComponent;
                albumActivity.deviceManager = (DeviceManager) impl.deviceManagerProvider.get();
                return;
            }
            case 11: {
                HiltBaseActivity qrActivity = (DeviceQrCodeActivity) target;
                if (qrActivity.injected) return;
                qrActivity.injected = true;
                DeviceSpecifyMarker marker = (DeviceSpecifyMarker) qrActivity.generatedComponent();
                return;
            }
            case 12: {
                // Kind 12 has no injected guard, so every call repeats these steps. The delegate's
                // view factory is installed before its onCreate. The bundle returned for the key
                // "androidx:appcompat" is discarded, but consuming it removes it from the
                // saved-state registry, so a later consumer of that key gets null.
                ActivityContext context = (ActivityContext) target;
                ActivityDelegate delegate = context.getDelegate();
                delegate.installViewFactory();
                context.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate();
                return;
            }
            case 13: {
                BdComponentActivity componentActivity = (BdComponentActivity) target;
                if (componentActivity.injected) return;
                componentActivity.injected = true;
                ActivityComponentImpl bdComponent = (ActivityComponentImpl) ((BdComponentActivityInjector) componentActivity.generatedComponent());
                componentActivity.unitConfigRepository = AppComponentImpl.provideGoalRepository(bdComponent.singletonComponent);
                return;
            }
            case 14: {
                BdNaviActivity naviActivity = (BdNaviActivity) target;
                if (naviActivity.injected) return;
                naviActivity.injected = true;
                ActivityComponentImpl naviMarker = (ActivityComponentImpl) ((BdNaviActivityInjector) naviActivity.generatedComponent());
                AppComponentImpl impl = naviMarker.singletonComponent;
                naviActivity.deviceManager = (DeviceManager) impl.deviceManagerProvider.get();
                return;
            }
            default: {
                // Any kind other than 0 to 14 reaches this branch, so target must then be an
                // AskPolicyActivity.
                AskPolicyActivity policyActivity = (AskPolicyActivity) target;
                if (policyActivity.injected) return;
                policyActivity.injected = true;
                AskPolicyActivityInjector marker = (AskPolicyActivityInjector) policyActivity.generatedComponent();
                return;
            }
        }
    }
}
