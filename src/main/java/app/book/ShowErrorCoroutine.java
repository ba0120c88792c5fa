/*
 * Error handler run as a coroutine: whatever Throwable is passed, it shows the fragment's generic
 * failure prompt through getPromptHost().showFailed.
 */
package app.book;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlin.ResultKt;


public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookFragment this$0;

    public ShowErrorCoroutine(BookFragment bookFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bookFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // The Throwable is only cast and then dropped by create, so the prompt never depends on
        // which error occurred. A non-Throwable argument throws ClassCastException.
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine) create((Throwable) error, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KProperty[] delegatedProperties = BookFragment.$$delegatedProperties;
        // Runs inside invoke on the caller's thread, with no suspension.
        this.this$0.getPromptHost().showFailed(R.string.fail);
        return Unit.INSTANCE;
    }
}
