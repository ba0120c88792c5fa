/*
 * Walking-navigation activity that relays Baidu route guidance to a connected device over the
 * DeviceManagerImpl session. When the static flag SEND_TO_DEVICE is true, guide text, maneuver
 * kinds and a status code are turned into device commands. Otherwise those senders return early.
 * onCreate initializes the device preview feature, subscribes to route messages, starts
 * lifecycle-bound collectors and starts NaviService. onDestroy cancels AppScopes.job, clears the
 * preview and disposes the subscription. deviceManager must be injected before onCreate uses it.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

import com.github.rennelio.navi.bdmap.BaseBdNaviActivity;

import com.github.rennelio.navi.bdmap.navi.NavigateDelegate;
import app.navi2.BdNaviLaunch;
import app.navi2.NaviFlowCollector;
import app.navi2.NoOpBooleanAction;
import app.navi2.ThrowableLogger;

import dagger.hilt.internal.GeneratedComponentManager;

import com.pritezo.melritec.pro.utils.LifecycleExtKt;

import kotlin.jvm.internal.Intrinsics;

import app.commands.CommandFactory2;

import kotlinx.coroutines.Job;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.Disposable;

import app.connectivity.AppScopes;

import app.config.DeviceSession;
import app.config.PreviewController;
import app.config.RouteMessageFilter;

import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;

import androidx.core.view.WindowCompat;

import com.pritezo.melritec.pro.ui.base.BaseActivityKtKt;

import app.core.DeviceState;

import app.util.helpers.HelperUtils;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.pritezo.melritec.pro.ui.navi.NaviService;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;

import timber.log.Timber;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class BdNaviActivity extends BaseBdNaviActivity implements NavigateDelegate.Listener, GeneratedComponentManager {


    /**
     * Static, so one value is shared by every instance. Each sender checks it on every call, while
     * onCreate checks it only once.
     */
    public static boolean SEND_TO_DEVICE;


    /**
     * Sends group 2, code -64 with payload {4}. sendRouteGuideKind uses the same group and code,
     * and the two differ only in their payload bytes.
     */
    public final void sendDeviceStatus() {
        if (SEND_TO_DEVICE) {
            DeviceSession deviceSession = ((DeviceManagerImpl) this.getDeviceManager()).session();
            byte[] bArr = new byte[]{4};
            HelperUtils.launchInScope(CommandFactory2.create((byte) 2, (byte) -64, bArr, deviceSession.connection));
        }
    }

    /**
     * Joins the two lines with one space when both are present and otherwise sends whichever one
     * is non-null. For example, "Turn left" and "in 50 m" become "Turn left in 50 m".
     */
    public final void sendRoadGuideText(String text1, String text2) {
        Timber.Forest.tag("devlog");
        Timber.Forest.d("onRoadGuideTextUpdate: text1=" + text1 + ", text2=" + text2 + ", SEND_TO_DEVICE=" + SEND_TO_DEVICE);

        // The both-null case returns first, which guarantees that the text picked below is
        // non-null and that the checkNotNull further down holds.
        if (text1 == null && text2 == null) {
            return;
        }
        if (!SEND_TO_DEVICE) {
            return;
        }
        String text;
        if (text1 == null) {
            text = text2;
        } else {
            if (text2 != null) {
                text = text1 + " " + text2;
            } else {
                text = text1;
            }
        }
        DeviceSession deviceSession = ((DeviceManagerImpl) this.getDeviceManager()).session();
        Intrinsics.checkNotNull(text);
        HelperUtils.launchInScope(deviceSession.textCommand(text));
    }

    /**
     * Set in onCreate and disposed in onDestroy. It stays null if onCreate never reached the
     * subscribe step.
     */
    public Disposable routeSubscription;

    /**
     * Reduces the Baidu maneuver kind to one of twelve device codes and sends the payload {2,
     * code}. Nothing is sent when sending is off or the kind is outside the listed groups.
     */
    public final void sendRouteGuideKind(RouteGuideKind kind) {
        RouteGuideKind routeGuideKind = kind;
        Timber.Forest.tag("bdmap");
        Timber.Forest.i("onRouteGuideKind kind: " + routeGuideKind + ", SEND_TO_DEVICE=" + SEND_TO_DEVICE);
        if (!SEND_TO_DEVICE) {
            return;
        }

        int nTeam;
        // The groups map as follows: 1 start, 2 straight ahead, 3 right-front, 4 right, 5
        // right-back, 6 left-back, 7 left, 8 left-front, 9 left U-turn, 10 right U-turn, 11
        // destination, 12 bridges, passages, ladders, elevators, stairs and escalators.
        switch (kind) {
            case NE_Maneuver_Kind_Start: {
                nTeam = 1;
                break;
            }
            case NE_Maneuver_Kind_Front:
            case NE_WTT_NAV_STRAIGHT_TWO_RIGHT:
            case NE_WTT_NAV_STRAIGHT_THREE_LEFT:
            case NE_WTT_NAV_STRAIGHT_THREE_MID:
            case NE_WTT_NAV_STRAIGHT_THREE_RIGHT:
            case NE_WTT_NAV_STRAIGHT_TWO_LEFT:
            case NE_Maneuver_Kind_Right_Front_Straight:
            case NE_Maneuver_Kind_Right_PassRoad_Front:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Front:
            case NE_Maneuver_Kind_Left_Front_Straight:
            case NE_Maneuver_Kind_Left_PassRoad_Front:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front: {
                nTeam = 2;
                break;
            }
            case NE_Maneuver_Kind_Right_Front:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front: {
                nTeam = 3;
                break;
            }
            case NE_Maneuver_Kind_Right:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right:
            case NE_Maneuver_Kind_PassRoad_Right:
            case NE_Maneuver_Kind_Goto_Right_Road:
            case NE_WTT_NAV_TURN_RIGHT_THREE_LEFT:
            case NE_WTT_NAV_TURN_RIGHT_THREE_MID:
            case NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT:
            case NE_WTT_NAV_TURN_RIGHT_TWO_LEFT:
            case NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT: {
                nTeam = 4;
                break;
            }
            case NE_Maneuver_Kind_Right_Back:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back: {
                nTeam = 5;
                break;
            }
            case NE_Maneuver_Kind_Left_Back:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back: {
                nTeam = 6;
                break;
            }
            case NE_Maneuver_Kind_Left:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left:
            case NE_Maneuver_Kind_PassRoad_Left:
            case NE_WTT_NAV_TURN_LEFT_THREE_LEFT:
            case NE_WTT_NAV_TURN_LEFT_THREE_MID:
            case NE_Maneuver_Kind_Goto_Left_Road:
            case NE_WTT_NAV_TURN_LEFT_TWO_RIGHT:
            case NE_WTT_NAV_TURN_LEFT_TWO_LEFT:
            case NE_WTT_NAV_TURN_LEFT_THREE_RIGHT: {
                nTeam = 7;
                break;
            }
            case NE_Maneuver_Kind_Left_Front:
            case NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front:
            case NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front: {
                nTeam = 8;
                break;
            }
            case NE_Maneuver_Kind_Left_PassRoad_UTurn:
            case NE_Maneuver_Kind_Goto_Left_Road_UTurn: {
                nTeam = 9;
                break;
            }
            case NE_Maneuver_Kind_Right_PassRoad_UTurn:
            case NE_Maneuver_Kind_Goto_Right_Road_UTurn: {
                nTeam = 10;
                break;
            }
            case NE_Maneuver_Kind_Dest: {
                nTeam = 11;
                break;
            }
            case NE_Maneuver_Kind_OverlineBridge:
            case NE_Maneuver_Kind_UndergroundPassage:
            case NE_Maneuver_Kind_Ladder:
            case NE_Maneuver_Kind_Elevator:
            case NE_Maneuver_Kind_Stair:
            case NE_Maneuver_Kind_Escalator: {
                nTeam = 12;
                break;
            }
            // Kinds in no group return here, before the session is looked up.
            default: {
                return;
            }
        }

        DeviceSession deviceSession = ((DeviceManagerImpl) this.getDeviceManager()).session();
        int v2;
        // Each code passes through unchanged, so v2 equals nTeam. The default is unreachable
        // because the first switch either returns or assigns a value from 1 to 12.
        switch (nTeam) {
            case 1: {
                v2 = 1;
                break;
            }
            case 2: {
                v2 = 2;
                break;
            }
            case 3: {
                v2 = 3;
                break;
            }
            case 4: {
                v2 = 4;
                break;
            }
            case 5: {
                v2 = 5;
                break;
            }
            case 6: {
                v2 = 6;
                break;
            }
            case 7: {
                v2 = 7;
                break;
            }
            case 8: {
                v2 = 8;
                break;
            }
            case 9: {
                v2 = 9;
                break;
            }
            case 10: {
                v2 = 10;
                break;
            }
            case 11: {
                v2 = 11;
                break;
            }
            case 12: {
                v2 = 12;
                break;
            }
            default: {
                throw null;
            }
        }

        // For example, NE_Maneuver_Kind_Right gives nTeam 4, so the payload is the bytes {2, 4}.
        // The mask keeps the low 8 bits, and values 1 to 12 fit unchanged.
        byte[] bArr = new byte[]{2, (byte) ((byte) (v2 & 0xFF))};
        HelperUtils.launchInScope(CommandFactory2.create((byte) 2, (byte) -64, bArr, deviceSession.connection));
    }

    /**
     * Assigned in onCreate. onDestroy throws if it was never set.
     */
    public PreviewFeatureImpl previewFeature;

    public DeviceManager deviceManager;

    /**
     * Every sender and onCreate go through this getter, so they all throw
     * UninitializedPropertyAccessException if Hilt has not injected deviceManager yet.
     */
    public final DeviceManager getDeviceManager() {
        DeviceManager manager = deviceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
        return manager;
    }

    public BdNaviActivity() {
        // Same one-time Hilt injection as the other activity; it runs inside
        // ComponentActivity.onCreate, before the body after super.
        addOnContextAvailableListener(context -> { if (!injected) { injected = true; ((BdNaviActivity_GeneratedInjector) generatedComponent()).injectBdNaviActivity(this); } });
        // Pin the delegate's night mode to 1 and reapply it if the delegate is already created
        try {
            getDelegate().setLocalNightMode(1);
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window draws behind the system bars. The container's
        // insets are then handled by fitsExcludeTopSystemBars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);

        FrameLayout containerView = getContainer();
        Intrinsics.checkNotNull(containerView);
        BaseActivityKtKt.fitsExcludeTopSystemBars(containerView);

        // Takes the current value of the device's preview state and casts it to
        // PreviewFeatureImpl, then initializes it with a no-op callback.
        previewFeature = (PreviewFeatureImpl) ((DeviceState) ((DeviceManagerImpl) this.getDeviceManager()).features.preview).getValue();
        previewFeature.init(NoOpBooleanAction.INSTANCE);
        // Forward matching device messages to this activity until it is destroyed
        this.routeSubscription = ((DeviceManagerImpl) getDeviceManager()).session().connection.messages.filter(RouteMessageFilter.INSTANCE).subscribe(
                it -> handleNaviEvent(),
                ThrowableLogger.INSTANCE,
                Functions.EMPTY_ACTION
        );
        // SEND_TO_DEVICE is read once here, so turning it on later does not start BdNaviLaunch for
        // this instance.
        if (SEND_TO_DEVICE) {
            LifecycleExtKt.launchRepeatOnStarted(getLifecycle(), (scope, cont) -> new BdNaviLaunch(this).run(cont));
        }
        // The navi-state collector is launched whether or not sending is enabled.
        LifecycleExtKt.launchRepeatOnStarted(getLifecycle(), (scope, cont) -> new NaviFlowCollector(this).collectNaviState(cont));

        // From API 26 onward, background service starts are restricted, so NaviService is started
        // as a foreground service; older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(
                    this,
                    new Intent(this, NaviService.class)
            );
        } else {
            startService(new Intent(this, NaviService.class));
        }
    }

    public boolean initialized;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancels the job held in AppScopes and clears the field, so the next user of AppScopes
        // does not find this cancelled job.
        Job job = AppScopes.job;
        if (job != null) {
            job.cancel(null);
        }
        AppScopes.job = null;

        // This requires onCreate to have set previewFeature; otherwise the throw happens before
        // the subscription is disposed.
        PreviewController previewController = this.previewFeature;
        if (previewController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewFeature");
            throw null;
        }
        previewController.clear();
        // The null check covers a destroy that happens before onCreate assigned the subscription.
        if (this.routeSubscription != null) {
            this.routeSubscription.dispose();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that injected view models can be created for this
        // activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // -------------------- HILT ------------------------

    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile componentManager means only one
        // ActivityComponentManager is ever built, even when threads race.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object lock = new Object();

    /**
     * Set by the context-available listener so that injection runs only once.
     */
    public boolean injected = false;
}
