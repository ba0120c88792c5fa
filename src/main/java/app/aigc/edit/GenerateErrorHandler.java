/*
 * Wraps, as a two-argument Kotlin coroutine lambda bound to a TencentAigcEditFragment, a handler
 * for a Throwable from generation that reports it on the fragment's primary view. create stores
 * the throwable on a fresh instance, invoke runs that instance right away and returns Unit, and
 * invokeSuspend picks the message. A TimeoutException gets a fixed failure resource through
 * showFailed; any other throwable goes to DbUtil.showError. Nothing suspends, so the report is
 * made before invoke returns.
 */
package app.aigc.edit;


import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;

import errors.DbUtil;

import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class  GenerateErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument; invokeSuspend reads it as a Throwable.
     */
    public Object throwable;
    public final TencentAigcEditFragment fragment;

    public GenerateErrorHandler(TencentAigcEditFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
      GenerateErrorHandler generateErrorHandler = new GenerateErrorHandler(this.fragment, continuation);
      generateErrorHandler.throwable = obj;
      return generateErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      // The first argument is cast to Throwable, so a value of another type throws
      // ClassCastException before any report is made.
      GenerateErrorHandler generateErrorHandler = (GenerateErrorHandler) create((Throwable) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      generateErrorHandler.invokeSuspend(unit);
      return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      Throwable th = (Throwable) this.throwable;
      // Only a timeout gets its own resource message; a subclass of TimeoutException also takes
      // this branch.
      if (th instanceof TimeoutException) {
        KProperty[] kPropertyArr = TencentAigcEditFragment.viewBindProperties;
        this.fragment.getPrimary().showFailed(2132082858);
      } else {
        KProperty[] kPropertyArr2 = TencentAigcEditFragment.viewBindProperties;
        // Every other error, including a null throwable, is handed to DbUtil.showError.
        DbUtil.showError(this.fragment.getPrimary(), th);
      }
      return Unit.INSTANCE;
    }
  }
