/*
 * Issues a request to an address supplied at construction, lets the A5.d_2 block adjust the
 * builder, executes the request and returns the response converted to a String. create keeps the
 * address and the block and stores its CoroutineScope argument in label, which invokeSuspend reads
 * back for the cancellation check and the context lookup. Cancellation and NetException pass
 * through unchanged, other converter failures become ConvertException carrying the response, and
 * checked exceptions are rethrown unwrapped.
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

public final class StringRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object label;
    /**
     * The address given to e; kept across create, so every run targets the same one.
     */
    public final String param;
    /**
     * Invoked with the builder after the defaults; despite the constructor's parameter name, it is
     * what configures the request.
     */
    public final A5.d_2 param2;

    public StringRequestLambda(String param, A5.d_2 callbackDispatcher, Continuation continuation) {
        super(2, continuation);
        this.param = param;
        this.param2 = callbackDispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation p2) {
        StringRequestLambda stringRequestLambda = new StringRequestLambda(this.param, this.param2, p2);
        stringRequestLambda.label = value;
        return stringRequestLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((StringRequestLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.label;
            JobKt.ensureActive(scope.getCoroutineContext());
            P4.b_2 requestBuilder = new P4.b_2();
            requestBuilder.e(this.param);
            requestBuilder.j = 5;
            requestBuilder.c(scope.getCoroutineContext().get(Pf.w_2.a));
            requestBuilder.f();
            this.param2.invoke(requestBuilder);
            Context context = I4.a_2.a;
            id.e_2.q(requestBuilder.d, kotlin.jvm.internal.Reflection.typeOf(String.class));
            Request requestB = requestBuilder.b();
            // The call runs to completion inside this frame and there is no suspension point, so
            // invokeSuspend returns the String itself rather than COROUTINE_SUSPENDED.
            Response response = requestBuilder.e.newCall(requestB).execute();
            try {
                if (false) {
                    throw (NetException) null;
                }
                return (String) m8.c_2.e(response.request()).a(Mf.g_2.m(kotlin.jvm.internal.Reflection.typeOf(String.class)), response);
            } catch (CancellationException e) {
                throw e;
            } catch (NetException e) {
                throw e;
            } catch (Throwable e) {
                // Any other Throwable from conversion, including a failed String cast, is wrapped
                // with the response attached so that callers can still inspect it.
                throw new ConvertException(response, "An unexpected error occurred in the converter", e, null, 8, null);
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from execute are rethrown as the same object, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
