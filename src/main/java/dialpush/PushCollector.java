/*
 * Suspend lambda written out as a state machine, launched by the dial push fragment. create and
 * invoke build a fresh instance for each launch, and invokeSuspend runs the states. On its first
 * run it fetches the view model through the fragment's lazy delegate, builds a collector that
 * shows OnFail events in the prompt toast, and suspends in collect. It never returns a value:
 * falling out of the switch throws KotlinNothingValueException, matching a collect typed to return
 * Nothing.
 */
package dialpush;

import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment;
import com.pritezo.melritec.pro.utils.PromptsKt;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs for the life of the dial push host's view: collects the one-shot events of the shared
 * {@link DialPushViewModel} and shows a failure (e.g. the push parameters could not be read from
 * the watch) in the host's toast. Other events are ignored.
 */
public final class PushCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once suspended in collect. Any other value means a resume
     * arrived before invoke.
     */
    private int label;
    public final DialPushFragment fragment;

    public PushCollector(DialPushFragment dialPushFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dialPushFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets its own instance sharing only the fragment, so label is never
        // shared between launches.
        return new PushCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver is cast to CoroutineScope, but the body does not use it.
        return ((PushCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                // Rethrows if the coroutine was started with a failed result.
                ResultKt.throwOnFailure(result);
                DialPushFragment fragment = this.fragment;
                // The view model is resolved when collection starts, not when this object is
                // built.
                DialPushViewModel viewModel = (DialPushViewModel) fragment.viewModelDelegate.getValue();
                FlowCollector<Object> collector = (event, continuation) -> {
                    if (event instanceof AsyncEvent.OnFail) {
                        PromptDialogHolder toast = (PromptDialogHolder) fragment.promptToast.getValue();
                        // Only the error changes between calls; the other arguments are always the
                        // same.
                        PromptsKt.showFailed(toast, ((AsyncEvent.OnFail) event).getError(), false, false, PromptAutoCancel.DEFAULT, 0);
                    }
                    // Returning Unit without suspending lets the flow deliver the next event
                    // immediately.
                    return Unit.INSTANCE;
                };
                // label is set before collect, so a resume after suspension takes case 1.
                this.label = 1;
                // A shared flow never completes: collect only ends by cancellation with the view.
                if (viewModel.getFlowEvent().collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // On resume, a cancellation arrives as a failed result and is rethrown here,
                // ending the coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        throw new KotlinNothingValueException();
    }
}
