/*
 * Coroutine body that calls AigcResultSource.execute with the view model, a suspend block and
 * BookStateUpdater.UPDATE_CONTENT. The block builds a BookViewModelSaver for the captured
 * StoredRecord. create copies both captured values into a new instance, and invoke runs it at once
 * and returns Unit.
 */
package app.book;

import com.pritezo.melritec.pro.ui.device.book.BookViewModel;

import app.dispatch.AigcResultSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.storage.StoredRecord;

import kotlin.ResultKt;

public final class LoadBookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookViewModel this$0;
    public final StoredRecord $book;

    public LoadBookCoroutine(BookViewModel bookViewModel, StoredRecord storedRecord, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bookViewModel;
        this.$book = storedRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBookCoroutine(this.this$0, this.$book, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadBookCoroutine coroutine = (LoadBookCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StoredRecord book = this.$book;
        BookViewModel bookViewModel = this.this$0;
        // Each call of the block builds a new BookViewModelSaver from locals copied out of the
        // fields. execute's own result is not used, and the body returns Unit without suspending.
        AigcResultSource.execute(bookViewModel, continuation -> new BookViewModelSaver(bookViewModel, book).invoke(continuation), null, BookStateUpdater.UPDATE_CONTENT, 3);
        return Unit.INSTANCE;
    }
}
