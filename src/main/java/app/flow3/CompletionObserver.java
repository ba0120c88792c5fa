/*
 * Bridges a completable Rx source, and a task failure callback, to a suspended continuation: the
 * subscription is passed to the continuation through dispatch, completion resumes it with Unit,
 * and either error path resumes it with a failure result wrapping the exception.
 */
package app.flow3;

import io.reactivex.rxjava3.core.CompletableObserver;

import app.coroutines.ResultContinuation;

import app.tasks.FailureCallback;

import app.ui.callback.DispatchLambda;

import kotlin.ResultKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

/**
 * Resumes a continuation with the outcome of a completable source or of a failed task.
 */
public final class CompletionObserver implements CompletableObserver, FailureCallback {

    public final ResultContinuation continuation;

    public CompletionObserver(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        continuation.dispatch(new DispatchLambda(2, disposable));
    }

    @Override
    public void onComplete() {
        // Unit stands in as the result because a completable carries no value.
        continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(Throwable e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
