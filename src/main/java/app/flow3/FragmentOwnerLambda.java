/*
 * Packs many unrelated zero-argument producers into one class: the integer given at construction
 * picks the branch, and each branch casts the one captured object to the type it expects. Most
 * branches supply a view model store owner, either the captured fragment itself or the result of
 * another instance of this class, so instances are chained, with one that returns a fragment fed
 * into one that invokes it. Other branches dispose a held subscription, read fragment arguments,
 * build a navigation state, look up a back stack entry, create a trace client or build an HTTP
 * user agent string. A captured object that does not match its switchId fails with a
 * ClassCastException.
 */
package app.flow3;

import kotlin.jvm.internal.Lambda;

import app.dial.custom.LazyProvider;
import app.dial.custom.TimePickerListener;

import aigc.result.AigcEvaluateDialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import com.baidu.trace.LBSTraceClient;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelDetailFragment;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelListFragment;

import app.aigc.edit.EditOwnerProducer;
import app.aigc.edit.FragmentProvider;



import app.api.SessionHolder;

import app.device.background.BackgroundHost;

import app.navigation.state.NavigationHost;
import app.navigation.state.NavigationState;

import app.correction.EagleEyeRepository;

import java.util.concurrent.atomic.AtomicReference;

import app.log.Logger;
import timber.log.Timber;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.disposal.DisposedSentinel;

import kotlin.Unit;

/**
 * Zero-argument lambda whose result is selected by {@link #switchId} and computed from {@link #captured}.
 */
public final class FragmentOwnerLambda extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negative ones included, falls to the
     * default branch and creates a trace client.
     */
    public final int switchId;
    /**
     * The single object a branch works on; the type it must have depends on switchId.
     */
    public final Object captured;

    public FragmentOwnerLambda(int i, Object obj) {
        // Arity 0, matching Function0.
        super(0);
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        Object captured = this.captured;
        switch (this.switchId) {
            case 0: {
                // Swapping in the disposed sentinel atomically means only the caller that receives
                // the earlier subscription disposes it; later calls get the sentinel itself back.
                Disposable previous = (Disposable) ((AtomicReference) captured).getAndSet(DisposedSentinel.INSTANCE);
                // Null means no subscription was ever stored.
                if (previous != null) {
                    previous.dispose();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return (ViewModelStoreOwner) ((LazyProvider) captured).invoke();
            case 2:
                return (ViewModelStoreOwner) ((TimePickerListener) captured).invoke();
            case 3:
                return (AigcEditFragment) captured;
            case 4:
                // Invokes a chained instance and casts its result to a store owner.
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 5:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 6:
                // Uses the parent fragment as the owner, so the dialog shares its view models;
                // requireParentFragment throws if the dialog has no parent fragment.
                return ((AigcEvaluateDialog) captured).requireParentFragment();
            case 7:
                return (AigcHomePageFragment) captured;
            case 8:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 9:
                return (AigcResultFragment) captured;
            case 10:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 11:
                return (MisaVelEditFragment) captured;
            case 12:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 13:
                return (MisaVelResultFragment) captured;
            case 14:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 15:
                // Returns the view model that holds saved-state handles in the captured owner's
                // store.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) captured);
            case 16:
                return (ViewModelStoreOwner) ((EditOwnerProducer) captured).invoke();
            case 17:
                return (ViewModelStoreOwner) ((EditOwnerProducer) captured).invoke();
            case 18:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 19:
                return ((FragmentProvider) captured).requireParentFragment();
            case 20:
                return (TencentAigcResultFragment) captured;
            case 21:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 22: {
                // User agent: "<app label>/<version> <system agent>", non-printable characters escaped as \\uXXXX
                Context context = ((SessionHolder) captured).context;
                // Stays null when neither the app part nor the system part is available, and null
                // is then returned.
                String userAgent = null;
                String defaultUserAgent;
                try {
                    // The WebView default agent comes first; if it throws, the http.agent system
                    // property is the fallback, and if that throws too the system part is null.
                    defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("SystemUtil");
                    logger.e(e);
                    try {
                        defaultUserAgent = System.getProperty("http.agent");
                    } catch (Exception e2) {
                        Timber.Forest fallbackLogger = Timber.Forest;
                        fallbackLogger.tag("SystemUtil");
                        fallbackLogger.e(e2);
                        defaultUserAgent = null;
                    }
                }
                String appAgent;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // Any failure here, such as a missing label resource, leaves the app part null
                    // so only the system part is used.
                    String label = context.getResources().getString(packageInfo.applicationInfo.labelRes);
                    appAgent = label + "/" + packageInfo.versionName;
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("SystemUtil");
                    logger.e(e);
                    appAgent = null;
                }
                // Joins the parts with one space, e.g. app part "Name/1.2" and system part
                // "Dalvik/2.1.0" give "Name/1.2 Dalvik/2.1.0"; with an empty system part the app
                // part stands alone, and with no app part the system part is kept unchanged.
                if (appAgent != null && appAgent.length() != 0) {
                    defaultUserAgent = defaultUserAgent != null && defaultUserAgent.length() != 0
                            ? appAgent + " " + defaultUserAgent : appAgent;
                }
                if (defaultUserAgent != null && defaultUserAgent.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    int length = defaultUserAgent.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = defaultUserAgent.charAt(i);
                        if (charAt > 31 && charAt < 127) {
                            builder.append(charAt);
                        } else {
                            // Each UTF-16 unit is escaped on its own, so both halves of a
                            // surrogate pair become separate escapes.
                            builder.append(String.format("\\u%04x", (int) charAt));
                        }
                    }
                    userAgent = builder.toString();
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("ApiClient");
                logger.d("userAgent is " + userAgent);
                return userAgent;
            }
            case 23:
                // Looks up the entry for a fixed destination id on the host's nav controller;
                // getBackStackEntry throws IllegalArgumentException when that destination is not
                // on the back stack.
                return androidx.navigation.fragment.NavHostFragment.findNavController((BackgroundHost) captured).getBackStackEntry(2131428119);
            case 24:
                return (MelnoRelCategoryFragment) captured;
            case 25:
                return (ViewModelStoreOwner) ((FragmentOwnerLambda) captured).invoke();
            case 26: {
                Fragment fragment = (MelnoRelDetailFragment) captured;
                Bundle arguments = fragment.getArguments();
                // Missing arguments raise an error naming the fragment, so callers always receive
                // a Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 27: {
                Fragment fragment = (MelnoRelListFragment) captured;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 28: {
                NavigationHost host = (NavigationHost) captured;
                // Each call builds a new state object from the host's context and navigator
                // provider.
                return new NavigationState(host.context, host.navigatorProvider);
            }
            default: {
                // The trace client may only be created after the privacy agreement has been accepted
                EagleEyeRepository repository = (EagleEyeRepository) captured;
                // Both calls use the application context, so the client does not hold a
                // shorter-lived context; each invocation creates a new client.
                LBSTraceClient.setAgreePrivacy(repository.context.getApplicationContext(), true);
                return new LBSTraceClient(repository.context.getApplicationContext());
            }
        }
    }
}
