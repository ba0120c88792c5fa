/*
 * Adapter that resumes one cancellable coroutine from whichever callback fires: the ShareSDK
 * Boolean callback, a Retrofit call, or the d error hook. Successes resume with the raw value,
 * either the Boolean or the Retrofit Response. Failures resume with a failure result that wraps
 * the exception.
 */
package app.auth;

import cn.sharesdk.framework.ShareSDKCallback;

import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareCallbackContinuation implements ShareSDKCallback, Callback, R6.a_2 {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ShareCallbackContinuation(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override // cn.sharesdk.framework.ShareSDKCallback
    public void onCallback(Object obj) {
        // A non-Boolean argument throws ClassCastException here, outside the try, so the error
        // reaches the caller.
        Boolean bool = (Boolean) obj;
        kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
        try {
            continuation.resumeWith(bool);
        } catch (Throwable th) {
            // The failure is only logged; the continuation is not resumed again
            timber.log.Timber.Forest.e(th);
            ResultKt.createFailure(th);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        // The Retrofit error is wrapped with createFailure, so the suspended caller sees it thrown
        // when it resumes.
        this.continuation.resumeWith(ResultKt.createFailure(t));
    }

    @Override // R6.a_2
    public void d(Exception exc) {
        this.continuation.resumeWith(ResultKt.createFailure(exc));
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        // Any HTTP response, error status codes included, resumes as a success; only onFailure and
        // d resume with a failure.
        this.continuation.resumeWith(response);
    }

    public ShareCallbackContinuation(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }
}
