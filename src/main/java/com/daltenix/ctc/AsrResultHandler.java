/*
 * Parses raw JSON recognition messages into SmartRecognizeAsrResult and routes them to a
 * ChatSession; mode selects the filtering. Mode 0 passes every message to rawCallback and handles
 * any result with text. Other modes act only on status "0" results. Handled results go through
 * ChatSession.handleResult with a ResultCallbackTask tagged 0 in mode 0 and 1 otherwise.
 */
package com.daltenix.ctc;

import app.logging.AppLogger;

import com.daltenix.ctc.base.SmartRecognizeAsrResult;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AsrResultHandler extends Lambda implements Function1 {
   public final Function1 rawCallback;
   public final ChatSession session;
   public final Function1 textCallback;
   public final Function1 resultCallback;
   public final int mode;

   public Object invoke(Object p1) {
      switch (this.mode) {
         case 0: {
            String result = (String)p1;
            Intrinsics.checkNotNullParameter(result, "result");
            ChatSession session = this.session;

            try {
               // The raw message is forwarded before parsing, so rawCallback sees it even when the
               // JSON fails to parse or has no text.
               this.rawCallback.invoke(result);
               SmartRecognizeAsrResult smartRecognizeAsrResult = (SmartRecognizeAsrResult)JsonHelper.fromJson2(SmartRecognizeAsrResult.class, result);
               if (smartRecognizeAsrResult != null && smartRecognizeAsrResult.getText().length() > 0) {
                  // A null session callback throws here; like parse errors, it is caught below and
                  // only logged, so the result is dropped.
                  Intrinsics.checkNotNull(session.callback);
                  ChatSession.handleResult(session, smartRecognizeAsrResult, new ResultCallbackTask(this.textCallback, session, this.resultCallback, smartRecognizeAsrResult, 0));
               }
            } catch (Exception ex) {
               // Only the stack trace is logged, not the exception message, and the handler still
               // returns Unit, so failures never reach the caller.
               String trace = Arrays.toString(ex.getStackTrace());
               AppLogger.e(trace);
            }

            return Unit.INSTANCE;
         }
         default: {
            String result = (String)p1;
            ChatSession session = this.session;
            Intrinsics.checkNotNullParameter(result, "result");

            try {
               // Unlike mode 0 there is no null check: a null parse result makes getStatus throw,
               // and the catch turns that into a log entry.
               SmartRecognizeAsrResult smartRecognizeAsrResult = (SmartRecognizeAsrResult)JsonHelper.fromJson2(SmartRecognizeAsrResult.class, result);
               // only finished results ("0") are forwarded in this mode
               if (Intrinsics.areEqual(smartRecognizeAsrResult.getStatus(), "0")) {
                  this.rawCallback.invoke(result);
                  if (smartRecognizeAsrResult.getText().length() > 0) {
                     Intrinsics.checkNotNull(session.callback);
                     ChatSession.handleResult(session, smartRecognizeAsrResult, new ResultCallbackTask(this.textCallback, session, this.resultCallback, smartRecognizeAsrResult, 1));
                  }
               }
            } catch (Exception ex) {
               String trace = Arrays.toString(ex.getStackTrace());
               AppLogger.e(trace);
            }

            return Unit.INSTANCE;
         }
      }
   }

   public AsrResultHandler(Function1 rawCallback, ChatSession session, Function1 textCallback, Function1 resultCallback, int mode) {
      super(1);
      this.mode = mode;
      this.rawCallback = rawCallback;
      this.session = session;
      this.textCallback = textCallback;
      this.resultCallback = resultCallback;
   }
}
