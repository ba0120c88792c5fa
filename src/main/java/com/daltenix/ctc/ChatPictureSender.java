/*
 * Coroutine body that sends a request's ASR data through the shared SilkyPictureSender. It wraps
 * the result callback, session, body and picture callback in a PictureCallbackTask that receives
 * the outcome.
 */
package com.daltenix.ctc;

import kotlin.ResultKt;

import com.daltenix.ctc.base.AiGcBody;
import com.daltenix.ctc.base.AsrSilkyModel;
import com.daltenix.ctc.interfaces.IChatPictureCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChatPictureSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AiGcBody body;
   public final Function1 onResult;
   public final ChatSession session;
   public final IChatPictureCallback callback;

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume rethrows here before anything is sent; the body never suspends, so it
      // finishes in one step and returns Unit.
      ResultKt.throwOnFailure(result);
      SilkyPictureSender sender = AsrSilkyHolder.instance;
      AsrSilkyModel asr = this.body.asr;
      PictureCallbackTask task = new PictureCallbackTask(this.onResult, this.session, this.body, this.callback);
      sender.send(asr, task);
      return Unit.INSTANCE;
   }

   /**
    * create ignores the value argument and copies the four captured fields into a new instance
    * tied to completion; invoke uses it so every run starts from fresh state.
    */
   public final Continuation create(Object value, Continuation completion) {
      ChatPictureSender sender = new ChatPictureSender(this.body, this.onResult, this.session, this.callback, completion);
      return (Continuation)sender;
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ChatPictureSender)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public ChatPictureSender(AiGcBody body, Function1 onResult, ChatSession session, IChatPictureCallback callback, Continuation completion) {
      super(2, completion);
      this.body = body;
      this.onResult = onResult;
      this.session = session;
      this.callback = callback;
   }
}
