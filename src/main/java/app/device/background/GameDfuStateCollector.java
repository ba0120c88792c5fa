/*
 * Applies two flows to a DFU dialog fragment, with kind picking the branch. Kind 0 maps each
 * StateProgress to a status text and progress-bar visibility, then writes its progress value in
 * every case. Any other kind handles push results: success shows a toast and hands a delayed
 * refresh to the fragment's lifecycle scope, and an error shows an error toast.
 */
package app.device.background;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.databinding.DialogGameDfuBinding;

import text.Arrays2;
import app.dfu.StateProgress;
import errors.ErrorToaster;
import app.flow.DataMessage;
import app.flow.DialPushEvent;
import app.flow.ErrorMessage;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import app.timer.ToastUtil;

public final class GameDfuStateCollector implements FlowCollector {
    // 0: DFU progress, otherwise push results
    public final int kind;
    public final GameDfuFragment dfuFragment;

    public GameDfuStateCollector(GameDfuFragment gameDfuFragment, int i) {
        this.kind = i;
        this.dfuFragment = gameDfuFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                StateProgress stateProgress = (StateProgress) value;
                // Arrays2.stateIndex turns the state into a small index. Indices 0, 5 and 6 clear
                // any error and show the progress bar; 1 to 4 set a fixed status text and hide the
                // bar; any other value changes neither.
                int ordinal = Arrays2.stateIndex(stateProgress.state);
                GameDfuFragment gameDfuFragment = this.dfuFragment;
                switch (ordinal) {
                    case 0:
                    case 5:
                    case 6:
                        gameDfuFragment.clearError();
                        gameDfuFragment.setProgressVisible(true);
                        break;
                    case 1: {
                        DialogGameDfuBinding binding = gameDfuFragment.binding;
                        // checkNotNull throws if binding is null, so these emissions must arrive
                        // while the binding is set.
                        Intrinsics.checkNotNull(binding);
                        binding.stateView.setText(2132083180);
                        gameDfuFragment.setProgressVisible(false);
                        break;
                    }
                    case 2:
                    case 3: {
                        DialogGameDfuBinding binding = gameDfuFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.stateView.setText(2132083184);
                        gameDfuFragment.setProgressVisible(false);
                        break;
                    }
                    case 4: {
                        DialogGameDfuBinding binding = gameDfuFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.stateView.setText(2132083185);
                        gameDfuFragment.setProgressVisible(false);
                        break;
                    }
                }
                // Progress is written after the switch for every state, including ones the switch
                // ignored.
                DialogGameDfuBinding binding = gameDfuFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.stateView.setProgress(stateProgress.progress);
                break;
            default:
                DialPushEvent dialPushEvent = (DialPushEvent) value;
                boolean isDataMessage = dialPushEvent instanceof DataMessage;
                GameDfuFragment fragment = this.dfuFragment;
                if (isDataMessage) {
                    // The toast helper is created lazily on first use and comes from the same
                    // fragment field in both branches.
                    ToastUtil toastUtil = (ToastUtil) ((Lazy) fragment.toastLazy).getValue();
                    ToastUtil.show$default(toastUtil, 2132083299, 0, 28);
                    // DfuDelayedRefresh is handed to the fragment's lifecycle scope rather than
                    // run inside this collector.
                    LifecycleOwnerKt.getLifecycleScope(fragment).b(new DfuDelayedRefresh(fragment, null));
                } else if (dialPushEvent instanceof ErrorMessage) {
                    ToastUtil toastUtil = (ToastUtil) ((Lazy) fragment.toastLazy).getValue();
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // An error toast needs a Context, and requireContext throws if the fragment is
                    // not attached.
                    ErrorToaster.show(toastUtil, requireContext, ((ErrorMessage) dialPushEvent).error);
                }
                // Events that are neither a DataMessage nor an ErrorMessage are ignored.
                break;
        }
        return Unit.INSTANCE;
    }
}
