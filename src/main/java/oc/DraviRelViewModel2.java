/*
 * Hilt-injected dialog fragment that shows one SportPacket's name, icon and formatted binary size,
 * and wires a click on the state text. Arguments are read in onCreate, which the fragment
 * lifecycle runs before onCreateDialog, so name and packet are set before the dialog uses them.
 * Attaching builds the context wrapper and injects sportRepository; getContext and
 * onGetLayoutInflater hand out that wrapper so inflated views reach the component. DfuViewModel
 * and RouterViewModel are created lazily on first access through producers built in the
 * constructor.
 */
package oc;

import app.data.dao.LazyViewModel;

import app.device2.SportPushRepository;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.databinding.DialogSportDfuBinding;
import com.pritezo.melritec.pro.model.sport.push.SportPacket;
import com.pritezo.melritec.pro.ui.base.viewmodel.RouterViewModel;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.ArrayList;

import shared.FactoryProducer;
import shared.PacketArgs;
import app.devicesettings.coroutines.ViewActionLambda;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyutil.LazyFactory;

import jalleren.DeferredProvider;

import viewmodel.OwnerProducer;

import app.util3.DbUtil;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.connectivity.FormatUtils;

import lifecycleext.FragmentExtensions;

import app.spans.ClickBinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;



import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.download.ContextHelper;

import app.support.StateChecks;

public final class DraviRelViewModel2 extends AppCompatDialogFragment implements GeneratedComponentManager {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it is null outside that window.
     */
    public DialogSportDfuBinding binding;
    public ListAdapter skinAdapter;
    public ArrayList currentPackets;
    /**
     * Read from the bin_flag argument; Bundle.getByte gives 0 when the key is absent.
     */
    public byte binFlag;
    public String name;
    public SportPacket packet;
    public final LazyViewModel dfuViewModel;
    public final LazyViewModel routerViewModel;
    public SportPushRepository sportRepository;
    public final Object stateHolder;

    public DraviRelViewModel2() {
        // A single unsynchronized lazy owner is shared by the store and extras producers below, so
        // the DfuViewModel's store and creation extras come from the same owner.
        Lazy owner$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new DeferredProvider(7, new AckRegistry(this, 0)));
        // No view model is created here; createViewModelLazy builds it on first access from the
        // given store, extras and factory producers.
        this.dfuViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DfuViewModel.class), new OwnerProducer(owner$delegate, 13), new OwnerProducer(owner$delegate, 14), new FactoryProducer(14, this, owner$delegate));
        this.stateHolder = DbUtil.lazyFragmentArg(this);
        this.routerViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouterViewModel.class), new AckRegistry(this, 1), new AckRegistry(this, 2), new AckRegistry(this, 3));
    }

    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentManager;
    public boolean injected = false;
    public boolean componentInjected = false;

    public final void initComponentManager() {
        // The wrapper is built once per instance; later calls, including a repeated attach, keep
        // the first one.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = ContextHelper.isFragmentContextFixed(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no base context, so null is returned unless the injected flag
        // was set.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentExtensions.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflating from getContext uses the component wrapper rather than the raw base context.
        binding = DialogSportDfuBinding.inflate(LayoutInflater.from(getContext()));

        binding.tvName.setText(name);

        ImageView imgView = binding.imgView;
        Intrinsics.checkNotNullExpressionValue(imgView, "viewBind.imgView");
        FormatUtils.loadImage(imgView, packet.getIconUrl(), false, 8);

        // The size is formatted by FormatUtils.formatFileSize and inserted into a format string
        // resource.
        binding.stateView.setText(getString(2132083298, FormatUtils.formatFileSize(packet.getBinSize(), false)));

        // runBlocking runs CheckRunnable to completion on the calling thread before the click and
        // lifecycle work below is set up.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CheckRunnable(this, null));

        ClickBinder.bind(new ViewActionLambda(16, this), binding.stateView);

        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // ContactsSwapEvent is launched through FragmentExtensions.launchWhenStarted on the
        // fragment's own lifecycle.
        FragmentExtensions.launchWhenStarted(lifecycle, new ContactsSwapEvent(this, null));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0).setView(binding.getRoot());
        builder.params.cancelable = true;
        return builder.create();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inf = super.onGetLayoutInflater(bundle);
        // Cloned inflaters carry the Hilt context wrapper, so any views inflated through them see
        // the fragment's component.
        return inf.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inf, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set. Missing name, packet or
        // current_packet entries fail the Kotlin null checks below.
        Bundle bundle = requireArguments();
        String nameArg = bundle.getString("name");
        Intrinsics.checkNotNull(nameArg);
        name = nameArg;

        SportPacket parcelable;

        // On API 34 and higher the packet is read through PacketArgs.readPacket; older releases
        // use the untyped getParcelable.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelable = (SportPacket) PacketArgs.readPacket(bundle);
        } else {
            parcelable = (SportPacket) bundle.getParcelable("packet");
        }

        Intrinsics.checkNotNull(parcelable);
        packet = (SportPacket) parcelable;

        binFlag = bundle.getByte("bin_flag");

        ArrayList packetList = (ArrayList) bundle.getParcelableArrayList("current_packet");

        Intrinsics.checkNotNull(packetList);
        currentPackets = packetList;
    }

    // Hilt field injection, performed once per fragment instance
    private final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            sportRepository = AppComponentImpl.provideUpdateService(
                    ((AppComponent) (AgentHandler) generatedComponent()).singletonComponent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context context = componentManager;
        // A fragment reattached to a different activity fails this check, because the existing
        // wrapper is tied to the first activity.
        StateChecks.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Both attach overloads run initComponentManager and inject; the null check and the
        // componentInjected flag make a repeat do nothing.
        initComponentManager();
        inject();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer holds the destroyed views.
        this.binding = null;
    }
}
