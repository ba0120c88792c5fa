package app.flow;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.jvm.functions.Function1;

/**
 * A view-model base whose state starts as a new AsyncState, with helpers that run a block through
 * timedRunner in viewModelScope.
 */
public abstract class ViewModelBase extends StateViewModel {
    public ViewModelBase() {
        super(new AsyncState());
    }

    /**
     * Launches in viewModelScope, so the job is cancelled when the view model is cleared. delayMs,
     * this and the block are passed to timedRunner.
     */
    public final void launchAfterDelay(long delayMs, Function1 block) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> TimedRunnerKt.timedRunner((kotlinx.coroutines.CoroutineScope) scope, delayMs, this, block, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The same as launchAfterDelay with a zero delay.
     */
    public static void launchNow(ViewModelBase viewModel, Function1 block) {
        viewModel.launchAfterDelay(0L, block);
    }
}
