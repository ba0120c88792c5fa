/*
 * Coroutine body that hands a chat request to the speech singleton. It bundles the result
 * callback, session, request body and picture callback into a LanguageCallbackTask and passes that
 * to ChatSingletons.instance.speak with the request's ASR language.
 */
package com.daltenix.ctc;

import kotlin.ResultKt;

import com.daltenix.ctc.base.AiGcBody;
import com.daltenix.ctc.interfaces.IChatPictureCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AsrLanguageSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AiGcBody body;
   public final Function1 onResult;
   public final ChatSession session;
   public final IChatPictureCallback pictureCallback;

   public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
       // Rethrows if the coroutine was resumed with a failure, before any speaking starts; the
       // body then returns Unit without suspending.
       ResultKt.throwOnFailure(result);
       ChatSingletons.instance.speak(new LanguageCallbackTask(this.onResult, this.session, this.body, this.pictureCallback), body.asr.language);
       return Unit.INSTANCE;
   }

   public final Continuation create(Object value, Continuation completion) {
      AsrLanguageSender sender = new AsrLanguageSender(this.body, this.onResult, this.session, this.pictureCallback, completion);
      return (Continuation)sender;
   }

   public final Object invoke(Object p1, Object p2) {
      // create copies the captured fields into a fresh instance bound to the given continuation,
      // so each launch runs on its own object rather than on this template.
      return ((AsrLanguageSender)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }


   public AsrLanguageSender(AiGcBody body, Function1 onResult, ChatSession session, IChatPictureCallback pictureCallback, Continuation completion) {
      super(2, completion);
      this.body = body;
      this.onResult = onResult;
      this.session = session;
      this.pictureCallback = pictureCallback;
   }
}
