/*
 * Sends one JSON text frame {"type":"FINISH"} over the AsrClient's current WebSocket, then
 * completes with Unit.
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

public final class FinishFrameSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AsrClient client;

   public final Object invokeSuspend(Object result) {

      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The socket is read when the coroutine runs, not when it is created; if none is assigned by
      // then, nothing is sent and no error is raised.
      WebSocket ws = this.client.socket;
      if (ws != null) {
         JSONObject finishFrame = new JSONObject();
         finishFrame.put("type", "FINISH");
         String json = finishFrame.toString();
         Intrinsics.checkNotNullExpressionValue(json, "JSONObject().apply {\n   …SH\")\n        }.toString()");
         // The boolean from send is ignored, so a frame refused by a closing or closed socket is
         // dropped silently.
         ws.send(json);
      }

      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation completion) {
      FinishFrameSender sender = new FinishFrameSender(this.client, completion);
      return (Continuation)sender;
   }

   public final Object invoke(Object p1, Object p2) {
      return ((FinishFrameSender)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public FinishFrameSender(AsrClient client, Continuation completion) {
      super(2, completion);
      this.client = client;
   }
}
