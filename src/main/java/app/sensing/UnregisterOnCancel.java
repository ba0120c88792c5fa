/*
 * Implements one no-argument function whose behaviour is picked by the integer kind given at
 * construction, with target and extra holding the two values each branch reads. Some kinds detach
 * a location listener, a sensor listener or a broadcast receiver and return Unit. Many resolve a
 * ViewModelProvider.Factory by asking a lazily produced owner first and a specific fragment
 * second. Others build a file path under the app's files directory, a SyncManager or an
 * FcConnector, or run a pattern matcher. Kind 24 sorts a permission-result map into pb's sets and
 * then calls task.d() or one of two callbacks. Every branch casts target and extra to fixed types,
 * so a wrong pairing fails with ClassCastException only when invoke() runs.
 */
package app.sensing;

import app.alarm.AlarmConfirmDialogFragment;
import app.data.callables.ConnectionSettings;
import app.config.BuiltInFeatures;
import app.config.SyncManager;
import app.connectivity.StateChangeReceiver;
import app.connector.FcConnector;
import app.data.dao.DeviceCache;
import app.data.dao.UserDao;
import app.di.DeviceConfigStore;
import app.disclosure.RuleLoader;
import app.ecg.report.EcgHealthReportDialog;
import app.scan.DeviceProfile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.baidu.location.LocationClient;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.MineFragment;
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment;
import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment;
import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment;
import com.pritezo.melritec.pro.ui.data.PressureDetailFragment;
import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;

/**
 * Shared lambda body: {@code kind} selects which cleanup or lazy factory runs.
 */
public final class UnregisterOnCancel extends kotlin.jvm.internal.Lambda implements Function0 {

    /** Selects the branch of {@link #invoke()}. */
    public final int kind;

    /** First captured value (client, manager, owner fragment, ...). */
    public final Object target;

    /** Second captured value (listener, receiver, lazy owner, ...). */
    public final Object extra;

    /**
     * Stores the selector and both values without checking them; the matching between kind and the
     * runtime types of target and extra is enforced only by the casts inside invoke(). Any kind
     * outside 0 to 28 reaches the default branch, which treats extra as a Lazy and target as a
     * ContactsFragment.
     */
    public UnregisterOnCancel(int kind, Object target, Object extra) {
        // The Kotlin Lambda base takes the function's arity, which is zero here to match
        // Function0.
        super(0);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind to 26, so invoke() builds a SyncManager from this connector and config store;
     * target holds the connector and extra the store.
     */
    public UnregisterOnCancel(FcConnector connector, DeviceConfigStore configStore, BuiltInFeatures features) {
        super(0);
        this.kind = 26;
        this.target = connector;
        this.extra = configStore;
    }

    /**
     * Returns kotlin.Unit for the cleanup and permission branches and a real value for the rest (a
     * factory, a File, a SyncManager, an FcConnector or the matcher result), so a caller must know
     * which kind it built before using the result.
     */
    @Override
    public final Object invoke() {
        // Declared before the switch because each factory branch assigns it inside its if
        // condition, combining the assignment and the null test in one expression.
        ViewModelProvider.Factory factory;
        switch (this.kind) {
            case 0: {
                // Unregistering needs the same listener and client instances that were used to
                // register, so target and extra must be those exact objects; the listener is
                // detached first, then the client is stopped.
                LocationClient locationClient = (LocationClient) this.target;
                SportLocationListener sportLocationListener = (SportLocationListener) this.extra;
                locationClient.unRegisterLocationListener(sportLocationListener);
                locationClient.stop();
                return kotlin.Unit.INSTANCE;
            }
            // The one-argument unregisterListener removes this listener from every sensor it was
            // registered on, not from a single sensor.
            case 1:
                ((SensorManager) this.target).unregisterListener((ThresholdSensorListener) this.extra);
                return kotlin.Unit.INSTANCE;
            case 2: {
                // Android's unregisterReceiver throws IllegalArgumentException when the receiver
                // is not currently registered, so this branch should run at most once per
                // registration.
                TypedReceiver typedReceiver = (TypedReceiver) this.extra;
                ((Application) this.target).unregisterReceiver(typedReceiver);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Kotlin's Lazy runs its initializer on the first getValue() only and returns the
                // cached owner afterwards. If the owner implements
                // HasDefaultViewModelProviderFactory and hands back a non-null factory, that
                // factory wins; otherwise DeviceFragment's own default factory is used. Example:
                // an owner that is a plain ViewModelStoreOwner fails the instanceof test,
                // hasFactory becomes null, and the fragment's factory is returned.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // The || short-circuits, so the owner's getDefaultViewModelProviderFactory() is
                // called only when hasFactory is non-null.
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((DeviceFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 4: {
                // Same owner-first lookup as kind 3; the fallback comes from MineFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((MineFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 5: {
                // Same owner-first lookup; the fallback comes from SportHistoryFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((SportHistoryFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 6: {
                Context context = (Context) this.target;
                // Throws a NullPointerException labelled with this text if target is null, before
                // any file work.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((I0.b_2) this.extra).a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                // The name is suffixed before being placed under the datastore directory; a null
                // name is rejected by the check just above.
                String fileName = kotlin.jvm.internal.Intrinsics.stringPlus(name, ".preferences_pb");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
                // Resolves against the application context's files directory rather than the
                // passed context's own, so any Context of the same app yields the same path; for a
                // name of "settings" the result is <filesDir>/datastore/settings.preferences_pb.
                // Only a File object is built; nothing is created on disk here.
                return new File(context.getApplicationContext().getFilesDir(), kotlin.jvm.internal.Intrinsics.stringPlus("datastore/", fileName));
            }
            case 7: {
                // Same owner-first lookup; the fallback comes from BloodPressureDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((BloodPressureDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 8: {
                // Same owner-first lookup; the fallback comes from HeartRateDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((HeartRateDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 9: {
                // Same owner-first lookup; the fallback comes from OxygenDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((OxygenDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 10: {
                // Same owner-first lookup; the fallback comes from PressureDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((PressureDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 11: {
                // Same owner-first lookup; the fallback comes from TemperatureDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((TemperatureDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 12: {
                // Same owner-first lookup; the fallback comes from EcgDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((EcgDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 13: {
                // Same owner-first lookup; the fallback comes from EcgDetailReportFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((EcgDetailReportFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 14: {
                // Same owner-first lookup; the fallback comes from EcgFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((EcgFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 15: {
                // Same owner-first lookup; the fallback comes from EcgHealthReportDialog.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((EcgHealthReportDialog) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // Kinds 16 and 18 make the identical call on a StateChangeReceiver; kind 17 differs
            // only in expecting a TypedReceiver. Each throws IllegalArgumentException from Android
            // if the receiver is not registered with that context.
            case 16:
                ((Context) this.target).unregisterReceiver((StateChangeReceiver) this.extra);
                return kotlin.Unit.INSTANCE;
            case 17:
                ((Context) this.target).unregisterReceiver((TypedReceiver) this.extra);
                return kotlin.Unit.INSTANCE;
            case 18:
                ((Context) this.target).unregisterReceiver((StateChangeReceiver) this.extra);
                return kotlin.Unit.INSTANCE;
            case 19: {
                // Same owner-first lookup; the fallback comes from AlarmDetailFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((AlarmDetailFragment) this.target).getDefaultViewModelProviderFactory();
                }
                // Unlike most factory branches, kinds 19 and 21 check the chosen factory and throw
                // a NullPointerException carrying this expression text when both the owner and the
                // fragment gave null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
            case 20: {
                // Same owner-first lookup; the fallback comes from AlarmListFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((AlarmListFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 21: {
                // Same owner-first lookup; the fallback comes from AlarmConfirmDialogFragment,
                // with the extra non-null check below.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((AlarmConfirmDialogFragment) this.target).getDefaultViewModelProviderFactory();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
            case 22: {
                Of.j_2 regex = (Of.j_2) this.target;
                String input = (String) this.extra;
                // A null input is rejected here, before any matcher is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                // regex.a must offer matcher(CharSequence); the new matcher, 0 and the same input
                // string are passed on together and that call's result is returned unchanged.
                Matcher matcher = regex.a.matcher(input);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                return d5.f_2.b(matcher, 0, input);
            }
            case 23: {
                // Same owner-first lookup; the fallback comes from AlbumFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((AlbumFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 24: {
                // extra maps each permission name to its granted flag; iteration follows the map's
                // own order, which fixes the order of explainList and forwardList.
                Map grantResults = (Map) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(grantResults, "grantResults");
                Q8.e_2 fragment = (Q8.e_2) this.target;
                // All of the handling below runs only when fragment.D() returns true; otherwise
                // the map is ignored and Unit is returned.
                if (fragment.D()) {
                    Q8.g_2 pb = fragment.e;
                    // fragment.e is a lateinit property, and reading it while unset throws
                    // UninitializedPropertyAccessException; every later read repeats this check.
                    if (pb == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // pb.i is emptied first, so the size test further down counts only grants from
                    // this map plus the rechecked names.
                    pb.i.clear();
                    ArrayList explainList = new ArrayList();
                    ArrayList forwardList = new ArrayList();
                    // Example: for {A=true, B=false, C=false} where only B still allows a
                    // rationale, the loop leaves pb.i=[A], explainList=[B] with B added to pb.j,
                    // and forwardList=[C] with C added to pb.k and removed from pb.j.
                    for (Map.Entry entry : (Set<Map.Entry>) grantResults.entrySet()) {
                        String permission = (String) entry.getKey();
                        // Granted: the name is added to pb.i and removed from both pb.j and pb.k.
                        if (((Boolean) entry.getValue()).booleanValue()) {
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.i.add(permission);
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.j.remove(permission);
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.k.remove(permission);
                        } else if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            explainList.add(permission);
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.j.add(permission);
                        } else {
                            forwardList.add(permission);
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.k.add(permission);
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.j.remove(permission);
                        }
                    }
                    // Permissions may have been granted meanwhile (e.g. in settings); recheck them.
                    ArrayList recheckList = new ArrayList();
                    pb = fragment.e;
                    if (pb == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // pb.j and then pb.k are copied into a separate list because the loop below
                    // removes names from pb.j, and removing from a set while iterating it would
                    // throw ConcurrentModificationException.
                    recheckList.addAll(pb.j);
                    pb = fragment.e;
                    if (pb == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    recheckList.addAll(pb.k);
                    for (String permission : (ArrayList<String>) recheckList) {
                        // checkSelfPermission returns PERMISSION_GRANTED, which is 0, for a
                        // granted name; such a name is removed from pb.j and added to pb.i, while
                        // pb.k is left as it is.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == 0) {
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.j.remove(permission);
                            pb = fragment.e;
                            if (pb == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                throw null;
                            }
                            pb.i.add(permission);
                        }
                    }
                    pb = fragment.e;
                    if (pb == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    int size = pb.i.size();
                    pb = fragment.e;
                    if (pb == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                    // When pb.i holds as many entries as pb.d, task.d() runs and neither callback
                    // is called. In the example above, with three entries in pb.d, 1 differs from
                    // 3, so the else branch runs.
                    if (size == pb.d.size()) {
                        a4.a_2 task = fragment.f;
                        if (task == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                            throw null;
                        }
                        task.d();
                    } else {
                        pb = fragment.e;
                        if (pb == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        // Two labelled blocks: breaking out of nothingToShow goes straight to
                        // task.d(), breaking out of done skips task.d(), and every path then
                        // reaches the reset of pb.g.
                        done: {
                            nothingToShow: {
                                // The pb.o callback is chosen whenever it is set and this round
                                // produced at least one rationale denial; otherwise the pb.p path
                                // is tried.
                                if (pb.o == null || explainList.isEmpty()) {
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    // With no pb.p callback there is nothing to call, so control
                                    // jumps to task.d().
                                    if (pb.p == null) {
                                        break nothingToShow;
                                    }
                                    // pb.p is skipped only when this round has no no-rationale
                                    // denials and pb.l is also empty; names left in pb.l by an
                                    // earlier round still lead to the pb.p call.
                                    if (forwardList.isEmpty()) {
                                        pb = fragment.e;
                                        if (pb == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                            throw null;
                                        }
                                        if (pb.l.isEmpty()) {
                                            break nothingToShow;
                                        }
                                    }
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    // pb.l is emptied before pb.p is called; the list handed to
                                    // pb.p is built from pb.k, not from pb.l or forwardList.
                                    pb.l.clear();
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    RuleLoader forwardCallback = pb.p;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(forwardCallback);
                                    a4.a_2 task = fragment.f;
                                    if (task == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                                        throw null;
                                    }
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    LinkedHashSet permanentlyDenied = pb.k;
                                    // The ArrayList copy constructor snapshots pb.k, so later
                                    // changes to the set do not alter the list the callback
                                    // received.
                                    ArrayList permissions = new ArrayList(permanentlyDenied);
                                    // task.d here is a field, distinct from the task.d() method
                                    // called elsewhere, and is cast to the type that pb.p's c
                                    // method takes.
                                    forwardCallback.c((Wa.f_2) task.d, permissions);
                                } else {
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    RuleLoader explainCallback = pb.o;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(explainCallback);
                                    a4.a_2 task = fragment.f;
                                    if (task == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                                        throw null;
                                    }
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    LinkedHashSet denied = pb.j;
                                    ArrayList permissions = new ArrayList(denied);
                                    // pb.o receives a copy of pb.j, which holds this round's
                                    // rationale denials plus any earlier names not removed by a
                                    // grant, not just explainList.
                                    explainCallback.b((Wa.e_2) task.c, permissions);
                                    pb = fragment.e;
                                    if (pb == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                        throw null;
                                    }
                                    // This round's no-rationale names are saved in pb.l, so a
                                    // later round without new ones can still reach the pb.p path.
                                    pb.l.addAll(forwardList);
                                }
                                pb = fragment.e;
                                if (pb == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                                    throw null;
                                }
                                // After either callback, a true pb.g skips task.d(); a false pb.g
                                // falls through to task.d(). In the example, with pb.o set and
                                // pb.g false, pb.o gets [B] and task.d() also runs.
                                if (pb.g) {
                                    break done;
                                }
                            }
                            a4.a_2 task = fragment.f;
                            if (task == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                                throw null;
                            }
                            task.d();
                        }
                        pb = fragment.e;
                        if (pb == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                            throw null;
                        }
                        // Reached on every path through this else branch, so a true pb.g affects a
                        // single round only.
                        pb.g = false;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((DeviceSpecifyFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 26: {
                FcConnector fcConnector = (FcConnector) this.target;
                // Each invoke() constructs a new SyncManager from the connector's storage and
                // preferences fields together with the captured config store; this branch keeps no
                // reference to the result.
                return new SyncManager(fcConnector, fcConnector.storage, (DeviceConfigStore) this.extra, true, fcConnector.preferences);
            }
            case 27: {
                UserDao userDao = (UserDao) this.target;
                MyApplication application = (MyApplication) userDao.application;
                // Resolving the profile Lazy here runs its initializer on the first invoke if
                // nothing has read it yet.
                DeviceProfile deviceProfile = (DeviceProfile) ((kotlin.Lazy) userDao.profileLazy).getValue();
                BuiltInFeatures builtInFeatures = (BuiltInFeatures) ((DeviceCache) this.extra).third;
                ConnectionSettings connectionSettings = (ConnectionSettings) userDao.settings;
                DeviceConfigStore configStore = (DeviceConfigStore) userDao.configStore;
                // The new connector is both stored in userDao.connector and returned; a second
                // invoke overwrites the stored field with another new instance.
                return userDao.connector = new FcConnector(application, connectionSettings, configStore, deviceProfile, builtInFeatures);
            }
            case 28: {
                // Same owner-first lookup; the fallback comes from BookFragment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((BookFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            default: {
                // Catches every kind not listed above, using the same owner-first lookup with
                // ContactsFragment as the fallback, so an unexpected kind fails with
                // ClassCastException when extra or target have other types.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.extra).getValue();
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasFactory == null || (factory = hasFactory.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((ContactsFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
        }
    }
}
