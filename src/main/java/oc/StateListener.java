/*
 * Flow collector for the owner fragment, whose behaviour is fixed by index at construction. Index
 * 0 turns each StateProgress into a status label, button state and progress value on the owner's
 * stateView. Any other index handles push events: a DataMessage shows a toast, sets the router
 * view model's dfuCompleted flag and closes the dialog, and an ErrorMessage shows its error. emit
 * never suspends and always returns Unit.
 */
package oc;

import com.pritezo.melritec.pro.ui.base.viewmodel.RouterViewModel;

import app.common.AppUtils;
import app.connectivity.FormatUtils;
import app.dfu.StateProgress;
import app.flow.DataMessage;
import app.flow.DialPushEvent;
import app.flow.ErrorMessage;
import text.Arrays2;
import app.timer.ToastUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateListener implements FlowCollector {

    public final int index;
    public final DraviRelViewModel2 owner;

    public StateListener(DraviRelViewModel2 owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {

        Unit unit = Unit.INSTANCE;
        DraviRelViewModel2 owner = this.owner;

        // The cast to StateProgress or DialPushEvent throws ClassCastException if this listener
        // collects the wrong flow for its index.
        switch (this.index) {
            case 0: {

                var stateProgress = (StateProgress) value;
                // stateCode reduces the state to a small code: 0, 5 and 6 show a label with the
                // packet's binary size and enable the buttons, 1 to 4 show fixed labels and
                // disable them, and any other code leaves the label and buttons unchanged.
                switch (Arrays2.stateCode(stateProgress.state)) {
                    case 0:
                    case 5:
                    case 6: {
                        var binding = owner.binding;
                        // binding must still exist when a value arrives; if the view is gone,
                        // checkNotNull throws NullPointerException.
                        Intrinsics.checkNotNull(binding);
                        binding.stateView.setText(owner.getString(2132083298, FormatUtils.formatFileSize(owner.packet.getBinSize(), false)));
                        owner.setButtonsEnabled(true);
                        break;
                    }
                    case 1: {
                        var binding2 = owner.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.stateView.setText(2132083180);
                        owner.setButtonsEnabled(false);
                        break;
                    }
                    case 2:
                    case 3: {
                        var binding3 = owner.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.stateView.setText(2132083184);
                        owner.setButtonsEnabled(false);
                        break;
                    }
                    case 4: {
                        var binding4 = owner.binding;
                        Intrinsics.checkNotNull(binding4);
                        binding4.stateView.setText(2132083185);
                        owner.setButtonsEnabled(false);
                        break;
                    }
                }

                // Progress is applied for every state, including codes that matched no case above.
                var binding5 = owner.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.stateView.setProgress(stateProgress.progress);
                return unit;
            }
            default: {

                var value3 = (DialPushEvent) value;
                // Events that are neither DataMessage nor ErrorMessage are ignored.
                if (value3 instanceof DataMessage) {

                    // stateHolder and routerViewModel are read through getValue on each event and
                    // cast to their concrete types.
                    var toastUtil = (ToastUtil) owner.stateHolder.getValue();
                    ToastUtil.showToast(toastUtil, 2132083299, 0, 28);

                    var viewModel = (RouterViewModel) owner.routerViewModel.getValue();
                    // The completion flag is set before closeDialog, so it is already true by the
                    // time the dialog closes.
                    viewModel.dfuCompleted.setValue(Boolean.TRUE);
                    owner.closeDialog(false, false);
                } else if (value3 instanceof ErrorMessage) {
                    var value3x = (ErrorMessage) value3;
                    var toastUtil2 = (ToastUtil) owner.stateHolder.getValue();
                    // requireContext throws if the fragment is detached, so an error event
                    // arriving after detach fails here.
                    var requireContext = owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AppUtils.showErrorMessage(toastUtil2, requireContext, value3x.error);
                }
                return unit;
            }
        }
    }
}
