/*
 * Shows a non-cancelable dialog built from DialogAigcEvaluateBinding, with three level text views,
 * a confirm button and a close image, each wired to an EvaluateDialogClick handler. The dialog
 * also connects itself to Hilt. The context wrapper, the entry point cast and the lazily created
 * component manager make the fragment's context and layout inflater resolve through this
 * fragment's component. AigcResultViewModel is obtained lazily through FragmentHelpers.
 * observeResult keeps at most one running job in updateJob, in the fragment's lifecycle scope.
 */
package aigc.result;

import kotlinx.coroutines.Job;
import coroutines.LaunchedJob;

import app.data.dao.LazyViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AppCompatDialogFragment;
import dagger.internal.Preconditions;
import compat.ContextFix;
import components.GeneratedComponentHolder;
import kotlin.Lazy;
import core.LazyMode;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import contacts.FactoryLambda;
import app.alarm.ViewModelDelegateLambda;
import dialogs.DialogBuilder;
import helpers.FragmentHelpers;
import hiltsupport.ViewModelFactories;
import lambdas.Function;
import lazy.Lazies;
import kotlin.jvm.internal.Reflection;
import views.ClickUtils;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogAigcEvaluateBinding;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel;

public final class AigcEvaluateDialog extends AppCompatDialogFragment implements GeneratedComponentHolder {

    public final LazyViewModel viewModel;

    public AigcEvaluateDialog() {
        super();
        // ownerLazy is passed to both delegate lambdas and to the factory lambda, so all three
        // resolve the view model against the same owner.
        Function owner = new Function(6, this);
        Lazy ownerLazy = Lazies.create(LazyMode.NONE, new Function(5, owner));
        viewModel = FragmentHelpers.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AigcResultViewModel.class),
                new ViewModelDelegateLambda(ownerLazy, 19),
                new ViewModelDelegateLambda(ownerLazy, 20),
                new FactoryLambda(8, this, ownerLazy)
        );
    }

    /**
     * Valid only between onCreateDialog and onDestroyView; it is null outside that span.
     */
    public DialogAigcEvaluateBinding binding;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set once, in initComponent, right after the wrapper is built. When true, the wrapper already
     * exists.
     */
    public boolean contextWrapperInjected;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads reading
     * it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads can run for one attach, so this flag limits the entry point cast to
     * the first of them.
     */
    public boolean injected = false;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogAigcEvaluateBinding.inflate(getLayoutInflater());
        setDialogCancelable(false);
        // Read before any click handler is bound, so it holds the color tvLevel1 had as inflated.
        defaultTextColor = binding.tvLevel1.getCurrentTextColor();
        Context context = requireContext();
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        // Index 0 is colorPrimary, the only attribute requested. A theme without it yields 0.
        int defaultThemeColor = array.getColor(0, 0);
        // The TypedArray must be recycled once its color has been copied out, and it must not be
        // read after this.
        array.recycle();
        selectedTextColor = defaultThemeColor;
        // The indices 0 to 4 tie each handler to its view: the three levels, then confirm, then
        // close.
        ClickUtils.bind(new EvaluateDialogClick(this, 0), binding.tvLevel1);
        ClickUtils.bind(new EvaluateDialogClick(this, 1), binding.tvLevel2);
        ClickUtils.bind(new EvaluateDialogClick(this, 2), binding.tvLevel3);
        ClickUtils.bind(new EvaluateDialogClick(this, 3), binding.btnSure);
        ClickUtils.bind(new EvaluateDialogClick(this, 4), binding.imgClose);

        DialogBuilder builder = new DialogBuilder(requireContext(), 0);
        // The dialog shows binding.root, so the views given click handlers above are the ones the
        // user sees.
        return builder.setView(binding.root).create();
    }

    // Cancels a still running job before launching a new one.
    public static final void observeResult(AigcEvaluateDialog dialog) {
        // The previous job is cancelled first, so a second call never leaves two jobs collecting
        // at once.
        Job oldJob = dialog.updateJob;
        if (oldJob != null) {
            oldJob.cancel(null);
        }
        // The new job is stored so that the next call can cancel it.
        dialog.updateJob = LifecycleOwnerKt.getLifecycleScope(dialog).b(new AccountBindLambda(dialog, null));
    }

    public LaunchedJob updateJob;
    public int selectedLevel;
    public int defaultTextColor;
    public int selectedTextColor;
    public boolean hasResult;
    public String resultText;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final void initComponent() {
        // The wrapper is built once and then reused. Calls from getContext and from both onAttach
        // overloads are no-ops after the first.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextWrapperInjected = ContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory go through ViewModelFactories.wrap
        // with this fragment as the owner.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper must exist before generatedComponent is reached, because getContext depends
        // on it.
        initComponent();

        if (!injected) {
            injected = true;
            // The entry point declares no members, so only the cast is checked.
            ((AigcEvaluateDialogEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached to another activity.
        ViewComponentManager.FragmentContextWrapper theContextWrapper = fragmentContextWrapper;
        dagger.hilt.internal.Preconditions.checkState(theContextWrapper == null || FragmentComponentManager.findActivity(theContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponent();

        if (!injected) {
            injected = true;
            ((AigcEvaluateDialogEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to the fragment, not the
        // plain activity context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        // There is no dialog before onCreateDialog has run, and the window can be absent as well.
        // Either case skips the styling.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the layout's own background is drawn
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while detached and before the wrapper flag is set. Otherwise the
        // wrapper is returned, even when super.getContext() is null.
        if (super.getContext() == null && !contextWrapperInjected) {
            return null;
        }
        initComponent();
        return fragmentContextWrapper;
    }
}
