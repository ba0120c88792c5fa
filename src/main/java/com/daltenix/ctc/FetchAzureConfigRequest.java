/*
 * Builds a request for a fixed endpoint, lets a caller-supplied block adjust the builder, executes
 * the request and returns the response converted to a String. create makes a fresh instance that
 * keeps the same block and stores its CoroutineScope argument in label. invoke chains create and
 * invokeSuspend, which reads that scope back for the cancellation check and the context lookup.
 * Failures reach the caller in three ways: cancellation and NetException pass through unchanged,
 * other converter failures are wrapped in ConvertException with the response attached, and checked
 * exceptions are rethrown as they are.
 */
package com.daltenix.ctc;

import android.content.Context;

import com.drake.net.exception.ConvertException;
import com.drake.net.exception.NetException;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import okhttp3.Request;
import okhttp3.Response;

public final class FetchAzureConfigRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope and reads its context, so it
     * must hold the scope before the body runs.
     */
    public Object label;
    public final Wb.k param;

    public FetchAzureConfigRequest(Wb.k function2, Continuation continuation) {
        super(2, continuation);
        this.param = function2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation p2) {
        FetchAzureConfigRequest fetchAzureConfigRequest = new FetchAzureConfigRequest(this.param, p2);
        fetchAzureConfigRequest.label = value;
        return fetchAzureConfigRequest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((FetchAzureConfigRequest) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.label;
            // Throws CancellationException before any request is built if the job in this context
            // is already cancelled.
            JobKt.ensureActive(scope.getCoroutineContext());
            P4.a_2 requestBuilder = new P4.d_2();
            requestBuilder.e("https://api.service.example/dmp/llm/getAzureConfig");
            requestBuilder.c = 1;
            requestBuilder.c(scope.getCoroutineContext().get(Pf.w_2.a));
            requestBuilder.f();
            // The caller's block runs after the defaults above, so whatever it sets on the builder
            // is what b() sees.
            this.param.invoke(requestBuilder);
            Context context = I4.a_2.a;
            id.e_2.q(requestBuilder.d, kotlin.jvm.internal.Reflection.typeOf(String.class));
            Request requestB = requestBuilder.b();
            Response response = requestBuilder.e.newCall(requestB).execute();
            try {
                if (false) {
                    throw (NetException) null;
                }
                // A converter result that is not a String fails this cast with ClassCastException,
                // and the Throwable branch below wraps it in ConvertException.
                return (String) m8.c_2.e(response.request()).a(Mf.g_2.m(kotlin.jvm.internal.Reflection.typeOf(String.class)), response);
            } catch (CancellationException e) {
                throw e;
            } catch (NetException e) {
                throw e;
            } catch (Throwable e) {
                throw new ConvertException(response, "An unexpected error occurred in the converter", e, null, 8, null);
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the same object without wrapping, so checked exceptions from execute
            // or the converter reach the caller unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
