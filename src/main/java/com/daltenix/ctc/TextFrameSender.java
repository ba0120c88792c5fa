/*
 * Builds one JSON request frame from the TextSendContext body and sends it on the given WebSocket.
 * The frame has a common section with the app id, a data section with status 2 and the text, and a
 * business section. That section comes from the body's config or, without one, a freshly built
 * Text2AudioSilkyConfig.
 */
package com.daltenix.ctc;

import kotlin.ResultKt;

import com.daltenix.ctc.base.Text2AudioSilkyConfig;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.WebSocket;

import org.json.JSONObject;

public final class TextFrameSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TextSendContext session;
   public final WebSocket socket;

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      JSONObject obj = new JSONObject();
      JSONObject common = new JSONObject();
      common.put("app_id", "YOUR_APP_ID");
      obj.put("common", common);
      JSONObject data = new JSONObject();
      data.put("status", 2);
      data.put("text", session.body.text);
      obj.put("data", data);
      // without a configuration a default one is sent
      if (session.body.config == null) {
         // Only the (empty) language is given; the other settings keep their defaults.
         Text2AudioSilkyConfig config = new Text2AudioSilkyConfig("");
         // The config goes through a plain Gson instance, which by default leaves null fields out,
         // unlike JsonHelper's null-serializing one; the string is then reparsed so it nests as an
         // object rather than a quoted string.
         JSONObject business = new JSONObject((new Gson()).toJson(config));
         obj.put("business", business);
      } else {
         JSONObject business = new JSONObject((new Gson()).toJson(session.body.config));
         obj.put("business", business);
      }

      String json = obj.toString();
      Intrinsics.checkNotNullExpressionValue(json, "obj.toString()");
      // The frame is sent in one piece when the coroutine runs, and the boolean result is not
      // checked.
      socket.send(json);
      return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation completion) {
      // create rebuilds the sender from the same socket and context; the value argument is unused.
      TextFrameSender sender = new TextFrameSender(socket, session, completion);
      return (Continuation)sender;
   }

   public final Object invoke(Object p1, Object p2) {
      return ((TextFrameSender)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public TextFrameSender(WebSocket socket, TextSendContext session, Continuation completion) {
      super(2, completion);
      this.socket = socket;
      this.session = session;
   }
}
