/*
 * Wraps, as a two-argument Kotlin coroutine lambda bound to a TencentAigcEditFragment, a handler
 * that receives an AsyncState and shows its Async value on the fragment's secondary view through
 * DbUtil.showAsyncResult. create copies the fragment into a new instance and stores the incoming
 * state, invoke runs that fresh instance at once, and invokeSuspend does the work. The body has no
 * suspension point, so each call finishes before invoke returns Unit.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import com.airbnb.mvrx.Async;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;

import errors.DbUtil;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class AsyncResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the first invoke argument and read back as AsyncState in
     * invokeSuspend.
     */
    public Object asyncState;
    public final TencentAigcEditFragment fragment;

    public AsyncResultHandler(TencentAigcEditFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
      AsyncResultHandler asyncResultHandler = new AsyncResultHandler(this.fragment, continuation);
      asyncResultHandler.asyncState = obj;
      return asyncResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      // A new instance per call keeps each state value apart from other calls sharing this
      // fragment.
      AsyncResultHandler asyncResultHandler = (AsyncResultHandler) create((AsyncState) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      asyncResultHandler.invokeSuspend(unit);
      return unit;
    }

    @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws only if the resume value is a failed Result; invoke passes Unit, so that path never
      // throws here.
      ResultKt.throwOnFailure(obj);
      Async asyncValue = ((AsyncState) this.asyncState).getAsync();
      KProperty[] kPropertyArr = TencentAigcEditFragment.viewBindProperties;
      // The resource id is passed unchanged to DbUtil along with the current Async value.
      DbUtil.showAsyncResult(asyncValue, this.fragment.getSecondary(), 2132082851);
      return Unit.INSTANCE;
    }
}
