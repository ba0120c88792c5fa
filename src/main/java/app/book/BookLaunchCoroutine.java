/*
 * Suspend lambda run with a CoroutineScope receiver that starts four child coroutines,
 * BookFragmentLoadCoroutine, BookFragmentCollectCoroutine, BookFragmentFlowCoroutine and
 * BookFragmentDeviceCoroutine, each bound to the same fragment. It returns right after starting
 * them, because launch does not wait. The children then run concurrently as children of that
 * scope, so cancelling the scope cancels all four.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;


import kotlin.ResultKt;

public final class BookLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object scope;
    public final BookFragment fragment;

    public BookLaunchCoroutine(BookFragment bookFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the fragment into a new instance and stores the receiving scope, which
        // invokeSuspend reads as its launch target.
        BookLaunchCoroutine bookLaunchCoroutine = new BookLaunchCoroutine(this.fragment, completion);
        bookLaunchCoroutine.scope = obj;
        return bookLaunchCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((BookLaunchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // An empty context lets each child inherit the scope's dispatcher and job, and DEFAULT
        // start schedules it at once. The null continuation is only a placeholder, because launch
        // calls create on the lambda with its own completion.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookFragmentLoadCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookFragmentCollectCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookFragmentFlowCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookFragmentDeviceCoroutine(this.fragment, null));
        // There is no join, so this body completes at once whether or not the children have
        // finished.
        return Unit.INSTANCE;
    }
}
