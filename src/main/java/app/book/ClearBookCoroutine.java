/*
 * Runs BookViewModel.launchConnectionCheck on the wrapped view model as a coroutine body. create
 * copies the view model into a fresh instance, and invoke runs that instance straight away.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ClearBookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookViewModel this$0;

    public ClearBookCoroutine(BookViewModel bookViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bookViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearBookCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // invoke ignores invokeSuspend's value and always returns Unit. The body has no suspension
        // point, so it completes within this call.
        ClearBookCoroutine coroutine = (ClearBookCoroutine) create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the resumed value is a failed Result; invoke passes
        // Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        BookViewModel.launchConnectionCheck(this.this$0);
        return Unit.INSTANCE;
    }
}
