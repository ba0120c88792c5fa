package app.flow;

import kotlin.jvm.functions.Function1;

/**
 * Starts every view model with a default AsyncState.
 */
public abstract class ViewModelBase extends StateViewModel {
    public ViewModelBase() {
        super(new AsyncState(null, 1, null));
    }

    /**
     * The block runs in the view model's scope, so it is cancelled together with the view model.
     */
    public final void launchAfterDelay(long delayMs, Function1 block) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimedRunner(delayMs, this, block, null));
    }

    public static void launchNow(ViewModelBase viewModel, Function1 block) {
        viewModel.launchAfterDelay(0L, block);
    }
}
