/*
 * Sends a JSON text message whose type is "CANCEL" over the session's WebSocket when one is open,
 * and does nothing otherwise. create copies the session reference into a fresh instance, and
 * invoke runs the body at once and returns Unit.
 */
package com.daltenix.ctc;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.WebSocket;

import org.json.JSONObject;

public final class SendCancelMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AsrSession label;

    public SendCancelMessage(AsrSession asrSession, Continuation continuation) {
        super(2, continuation);
        this.label = asrSession;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation p2) {
        return new SendCancelMessage(this.label, p2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        SendCancelMessage sendCancelMessage = (SendCancelMessage) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its return value can be ignored and Unit returned
        // directly.
        sendCancelMessage.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reading the field once means the null check and the send use the same socket, even if
        // the field is reassigned meanwhile.
        WebSocket webSocket = this.label.webSocket;
        if (webSocket != null) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", "CANCEL");
            String string = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string, "JSONObject().apply {\n   …             }.toString()");
            // WebSocket.send returns false when the message cannot be enqueued, for example after
            // close; that result is ignored here.
            webSocket.send(string);
        }
        return Unit.INSTANCE;
    }
}
