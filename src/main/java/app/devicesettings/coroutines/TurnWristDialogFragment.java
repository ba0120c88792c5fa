/*
 * Single-choice dialog for the wear side, left or right, backed by the command FunctionConfig of
 * the device's agent settings. The current choice comes from flag 0 of that config, and a
 * WearWayClickListener writes the new choice back. The DeviceViewModel is obtained lazily, so the
 * device manager is first reached when the dialog is created.
 */
package app.devicesettings.coroutines;

import android.app.Dialog;
import android.os.Bundle;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.DeviceViewModel;

import app.aigc.edit.ViewModelOwnerSupplier;
import app.config.AgentSettings;
import app.dispatch5.ConfigFeature;
import app.data.dao.LazyViewModel;

import app.device2.DeviceManagerImpl;
import app.function.FunctionConfig;
import app.ui.base.AlertDialogParams;
import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.HexFormat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TurnWristDialogFragment extends AppCompatDialogFragment {

    /**
     * Resolved on its first getValue, which happens in onCreateDialog.
     */
    public final LazyViewModel viewModel;

    @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DeviceManagerImpl deviceImpl = (DeviceManagerImpl) ((DeviceViewModel) this.viewModel.getValue()).deviceManager;
        ConfigFeature configFeature = deviceImpl.configFeature;
        FunctionConfig config = ((AgentSettings) configFeature.agentSettings).getCommand();
        String left = getString(R.string.ds_wear_way_left);
        Intrinsics.checkNotNullExpressionValue(left, "getString(R.string.ds_wear_way_left)");
        String right = getString(R.string.ds_wear_way_right);
        Intrinsics.checkNotNullExpressionValue(right, "getString(R.string.ds_wear_way_right)");
        CharSequence[] items = {left, right};
        // Flag 0 on means right: true checks item 1 and false checks item 0, matching
        // WearWayClickListener, which stores i != 0.
        int checkedItem = config.isEnabled(0) ? 1 : 0;

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.ds_wear_way);
        WearWayClickListener listener = new WearWayClickListener(configFeature, config, this);

        // The list items, listener and selection are written straight into the builder's params
        // instead of through a builder call.
        AlertDialogParams params = builder.params;
        params.items = items;
        params.onClickListener = listener;
        params.checkedItem = checkedItem;
        params.checkedItemSet = true;
        return builder.create();
    }

    public TurnWristDialogFragment() {
        ConnectCoroutine connectCoroutine = new ConnectCoroutine(13, this);
        // NONE mode skips locking, so this lazy must be resolved from a single thread.
        final Lazy connectLazy = HexFormat.lazy(LazyThreadSafetyMode.NONE, new ConnectCoroutine(12, connectCoroutine));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceViewModel.class), new ViewModelOwnerSupplier(connectLazy, 21), new ViewModelOwnerSupplier(connectLazy, 22), new ViewModelFactoryLambda(3, this, connectLazy));
    }
}
