/*
 * Suspend lambda that takes an AsyncValue and hands it, with the fragment's getSecondary result,
 * to DbUtil.showAsyncResult. It finishes in one step without suspending.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookFragment;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.reflect.KProperty;

import async.AsyncValue;

import app.db.DbUtil;

import kotlin.ResultKt;

public final class BookEventCoroutine extends SuspendLambda implements Function2<AsyncValue, Continuation<? super Unit>, Object> {
    public Object state;
    public final BookFragment fragment;

    public BookEventCoroutine(BookFragment bookFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call builds a fresh instance, so each value sits in its own state field rather than
        // being shared between runs.
        BookEventCoroutine bookEventCoroutine = new BookEventCoroutine(this.fragment, completion);
        bookEventCoroutine.state = obj;
        return bookEventCoroutine;
    }

    /**
     * Runs the body at once on a new instance and returns Unit, since the body never suspends.
     */
    @Override
    public final Object invoke(AsyncValue asyncValue, Continuation<? super Unit> continuation) {
        ((BookEventCoroutine) create(asyncValue, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed result; invoke passes Unit, so that path does not
        // throw.
        ResultKt.throwOnFailure(obj);
        AsyncValue asyncValue = (AsyncValue) this.state;
        KProperty[] kPropertyArr = BookFragment.bindingProperties;
        DbUtil.showAsyncResult(asyncValue, this.fragment.getSecondary());
        return Unit.INSTANCE;
    }
}
