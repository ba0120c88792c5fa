/*
 * Coroutine body that reacts to each AsyncState emitted for the category screen by updating the
 * fragment's loading view, banner pager and category adapter. create copies the captured fragment
 * and pager into a new instance and stores the incoming state in L$0. invoke then runs that
 * instance's invokeSuspend, which reads the state back and picks a branch by the type of its
 * value. Each branch ends by returning Unit.
 */
package app.melnorel;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.listener.ActionRunner;
import app.sport.detail.MultiTypeAdapter;

import async.AsyncEmpty;
import async.AsyncFailure;
import async.AsyncSuccess;
import async.AsyncValue;
import async.StateWrapper;

import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MelnoRelCategoryCollector extends SuspendLambda implements Function2<AsyncState, Continuation<? super Unit>, Object> {

  /**
   * Holds the AsyncState for this run; create sets it before invokeSuspend reads it.
   */
  public Object L$0;

  public final MelnoRelCategoryFragment this$0;

  public final BannerViewPager bannerPager;

  public MelnoRelCategoryCollector(MelnoRelCategoryFragment melnoRelCategoryFragment, BannerViewPager bannerViewPager, Continuation continuation) {
    super(2, continuation);
    this.this$0 = melnoRelCategoryFragment;
    this.bannerPager = bannerViewPager;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    MelnoRelCategoryCollector collector = new MelnoRelCategoryCollector(this.this$0, this.bannerPager, continuation);
    collector.L$0 = obj;
    return collector;
  }

  @Override
  public final Object invoke(AsyncState asyncState, Continuation<? super Unit> continuation) {
    // A new instance per call gives each emission its own L$0.
    return ( ( MelnoRelCategoryCollector) create(asyncState, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure; otherwise the argument is not used.
    ResultKt.throwOnFailure(obj);
    AsyncState asyncState = (AsyncState) this.L$0;
    MelnoRelCategoryFragment melnoRelCategoryFragment = this.this$0;
    BannerViewPager bannerViewPager = this.bannerPager;

    AsyncValue value = asyncState.value;
    // Empty and StateWrapper values both count as still loading.
    if (Intrinsics.areEqual(value, AsyncEmpty.INSTANCE) || ( value instanceof StateWrapper)) {
      KProperty[] delegatedProperties = MelnoRelCategoryFragment.$$delegatedProperties;
      melnoRelCategoryFragment.getBinding().loadingView.showLoading();
    }
    else if (value instanceof AsyncSuccess) {
      KProperty[] delegatedProperties = MelnoRelCategoryFragment.$$delegatedProperties;
      melnoRelCategoryFragment.getBinding().loadingView.setVisibility(8);
      BannerCategoryList bannerCategoryList = (BannerCategoryList) ((AsyncSuccess) value).value;
      ArrayList categoryList = null;
      ArrayList bannerImgs = bannerCategoryList != null ? bannerCategoryList.bannerImgs : null;
      // Banner images reach the pager through post, so the update runs later from the view's
      // message queue rather than inside this call; a null success value passes null images.
      bannerViewPager.post(new ActionRunner(13, bannerViewPager, bannerImgs));
      MultiTypeAdapter multiTypeAdapter = melnoRelCategoryFragment.categoryAdapter;
      if (multiTypeAdapter == null) {
        // categoryAdapter has to be initialised before the first success; otherwise Kotlin's
        // uninitialised-property exception is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        throw null;
      }
      if (bannerCategoryList != null) {
        categoryList = bannerCategoryList.categoryList;
      }
      // Replaces the whole adapter list, null when the success value is null, and rebinds every
      // row instead of diffing.
      multiTypeAdapter.data = categoryList;
      multiTypeAdapter.notifyDataSetChanged();
    }
    else if (value instanceof AsyncFailure) {
      KProperty[] delegatedProperties = MelnoRelCategoryFragment.$$delegatedProperties;
      melnoRelCategoryFragment.getBinding().loadingView.showError(2132084914);
    }

    return Unit.INSTANCE;
  }
}
