/*
 * Shows a level-choice dialog for an AIGC result. It keeps the chosen level, an optional text and
 * a running collection Job as shared state, which EvaluateClickHandler reads and changes. H
 * inflates the binding, records the normal and theme-selected text colours, wires one
 * EvaluateClickHandler per control and returns a material alert dialog built around the root view.
 * restartCollection replaces the stored Job each time a level choice or a confirmation ends the
 * selection. The other members are Hilt plumbing: a lazily built FragmentComponentManager, a
 * wrapped context for getContext and inflation, and a one-time injection step guarded by injected.
 */
package app.aigc.edit;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import Wa.f2_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.databinding.DialogAigcEvaluateBinding;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class AigcEvaluateDialog extends AppCompatDialogFragment implements GeneratedComponentManager {
    /**
     * Valid only from H until onDestroyView clears it; the click handlers read it without a null
     * check, so they must not run after the view is destroyed.
     */
    public DialogAigcEvaluateBinding binding;
    /**
     * Stays 0 until a level is clicked, so closing at once builds an evaluation with level 0 and
     * null text.
     */
    public int evaluateLevel;
    public String evaluateText;
    public Job evaluateJob;
    /**
     * Set by the confirm button; once true, level clicks are ignored, so the chosen level and text
     * can no longer change.
     */
    public boolean inputConfirmed;
    public int normalTextColor;
    public int selectedTextColor;
    public final f2_2 viewModel;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Declared volatile so that the unlocked first null check in generatedComponent sees a manager
     * fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public AigcEvaluateDialog() {
        Wf.c_2 ownerProducer = new Wf.c_2(19, this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it is not synchronized and must first
        // be read from a single thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new Wf.c_2(18, ownerProducer));
        // Supplier type 3 yields the owner's view model store and type 4 its creation extras,
        // following the even/odd split in ViewModelOwnerSupplier.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TencentAigcResultViewModel.class), new ViewModelOwnerSupplier(owner, 3), new ViewModelOwnerSupplier(owner, 4), new Tb.B_2(20, this, owner));
    }

    public static final void restartCollection(AigcEvaluateDialog aigcEvaluateDialog) {
        // Cancelling before replacing keeps at most one collection task alive: clicking level 2
        // and then level 3 cancels the first job before the second is stored.
        Job job = aigcEvaluateDialog.evaluateJob;
        if (job != null) {
            job.cancel(null);
        }
        // The Job returned by the lifecycle scope's b for a new EvaluateCollectTask is kept, so
        // the next call can cancel it.
        aigcEvaluateDialog.evaluateJob = LifecycleOwnerKt.getLifecycleScope(aigcEvaluateDialog).b(new EvaluateCollectTask(aigcEvaluateDialog, null));
    }

    @Override
    public final Dialog H(Bundle bundle) {
        this.binding = DialogAigcEvaluateBinding.inflate(getLayoutInflater());
        J(false);
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding = this.binding;
        // Read before any handler changes a colour, so it holds the layout's own colour, which
        // unselected levels are reset to.
        this.normalTextColor = dialogAigcEvaluateBinding.tvLevel1.getCurrentTextColor();
        Context requireContext = requireContext();
        // theme colour attribute used for the selected level
        TypedArray obtainStyledAttributes = requireContext.getTheme().obtainStyledAttributes(new int[]{2130968930});
        // Falls back to 0 when the theme lacks the attribute; recycle must follow, because a
        // TypedArray is a pooled resource.
        this.selectedTextColor = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding2 = this.binding;
        TextView textView = dialogAigcEvaluateBinding2.tvLevel1;
        // Handler types 0, 1 and 2 are the three level views, 3 is the confirm button and 4 the
        // close image; these numbers must match the switch in EvaluateClickHandler.
        X5.b_2.a(new EvaluateClickHandler(this, 0), textView);
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding3 = this.binding;
        TextView textView2 = dialogAigcEvaluateBinding3.tvLevel2;
        X5.b_2.a(new EvaluateClickHandler(this, 1), textView2);
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding4 = this.binding;
        TextView textView3 = dialogAigcEvaluateBinding4.tvLevel3;
        X5.b_2.a(new EvaluateClickHandler(this, 2), textView3);
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding5 = this.binding;
        Button button = dialogAigcEvaluateBinding5.btnSure;
        X5.b_2.a(new EvaluateClickHandler(this, 3), button);
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding6 = this.binding;
        ImageView imageView = dialogAigcEvaluateBinding6.imgClose;
        X5.b_2.a(new EvaluateClickHandler(this, 4), imageView);
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        DialogAigcEvaluateBinding dialogAigcEvaluateBinding7 = this.binding;
        return alertDialogBuilder.setView(dialogAigcEvaluateBinding7.root).create();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once; later calls keep the first wrapper and flag even if the
            // base context changes.
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix flag off, a detached fragment reports a null context instead of returning a
        // wrapper built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is shared with the Activity overload, so whichever onAttach runs first does the
        // step and the other skips it.
        if (!injected) {
            injected = true;
            // the injector has nothing to inject into this dialog
            ((AigcEvaluateDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated through this inflater see the fragment's
        // component context rather than the bare base context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.o;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // Throws IllegalStateException if an earlier attach wrapped a context whose activity
        // differs from the one now given.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AigcEvaluateDialogInjector) generatedComponent()).getClass();
        }
    }
}
