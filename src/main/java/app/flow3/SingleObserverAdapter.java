/*
 * Bridges a single Rx source, and a task failure callback, to a suspended continuation: the
 * subscription goes to the continuation through dispatch, success resumes it with the emitted
 * value, and both error paths resume it with a failure result wrapping the exception.
 */
package app.flow3;

import io.reactivex.rxjava3.core.SingleObserver;

import app.coroutines.ResultContinuation;

import app.tasks.FailureCallback;

import app.ui.callback.DispatchLambda;

import kotlin.ResultKt;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Resumes a continuation with the value or error of a single source, or with a failed task.
 */
public final class SingleObserverAdapter implements SingleObserver, FailureCallback {

    public final ResultContinuation continuation;

    public SingleObserverAdapter(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        continuation.dispatch(new DispatchLambda(2, disposable));
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onError(Throwable e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onSuccess(Object value) {
        // The value is passed unwrapped, which marks a successful result.
        continuation.resumeWith(value);
    }
}
