/*
 * Coroutine body that keeps the assist fragment's progress display in step with an emitted
 * ErrorResult view state. invoke casts the emitted value to ErrorResult and create stores it in
 * state on a fresh instance for the same fragment. invokeSuspend then looks at the three async
 * fields of that state and either shows the please-wait progress or dismisses it.
 */
package assist;

import com.github.syleza.mvrx.Loading;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.base.PromptFragment;

import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class AssistStatusContinuation  extends SuspendLambda  implements Function2<Object, Object, Object> {


    public final AssistFragment fragment;
    public AssistStatusContinuation(AssistFragment assistFragment, Continuation continuation   )  {
        super(2, continuation );
        this .fragment = assistFragment;

    }

    /**
     * Written only by create; invokeSuspend reads it once and casts it to ErrorResult.
     */
    public Object state;

    @Override
    public final Continuation create(Object value, Continuation continuation)  {

        AssistStatusContinuation newObj =  new AssistStatusContinuation(fragment, continuation ) ;
        newObj.state = value;
                return newObj;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AssistStatusContinuation)  create(   (ErrorResult)  value    , (Continuation) continuation)   ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume throws here, leaving the progress display as it was.
        kotlin.ResultKt.throwOnFailure(result);

        ErrorResult viewState = (ErrorResult) this.state;
        // Requests still Loading keep the progress showing; only when all three have
        // left it is it hidden.
        boolean uiInfoLoading = viewState.asyncUiInfo instanceof Loading;
        // AssistFragment is used through its PromptFragment supertype, which supplies getProgress.
        PromptFragment baseFragment = this.fragment;

        // progress stays visible while any of the requests is still in that state
        if (!uiInfoLoading
                && !(viewState.asyncSleepRaw instanceof Loading)
                && !(viewState.asyncStatus instanceof Loading)) {

            // Runs on every emission where nothing is loading, not just on the change from
            // loading, so dismiss may be called repeatedly.
            baseFragment.getProgress().dismiss();
        } else {

            // Example: asyncUiInfo finished but asyncStatus a Loading value still lands here and
            // shows the wait text.
            baseFragment.getProgress().showProgress(R.string.tip_please_wait);
        }
        return Unit.INSTANCE;
    }
}
