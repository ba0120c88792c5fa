/*
 * Suspend lambda that ignores its Unit argument and shows a fixed success message through the
 * fragment's primary component each time it runs.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;


public final class BookToastCoroutine extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final BookFragment fragment;

    public BookToastCoroutine(BookFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The argument is dropped because the body needs only the fragment; each call still gets a
        // new instance.
        return new BookToastCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        ((BookToastCoroutine) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = BookFragment.bindingProperties;
        // The body runs in one step with no suspension, so the message appears as soon as invoke
        // is called.
        this.fragment.getPrimary().showSuccess(2132082871);
        return Unit.INSTANCE;
    }
}
