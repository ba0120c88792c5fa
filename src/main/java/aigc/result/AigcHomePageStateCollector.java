/*
 * Coroutine block that applies each AsyncState of AigcParams to the home page fragment's views.
 * Success hides the loading view and shows each of the three sections only when its type is
 * present. Loading shows the loading message, and Fail shows the error view. invoke copies the
 * block through create with the state, then runs its non-suspending body directly.
 */
package aigc.result;

import android.view.View;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;

import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.pritezo.melritec.pro.model.aigc.AigcParams;

import kotlin.jvm.functions.Function2;

public final class AigcHomePageStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final AigcHomePageFragment aigcHomePageFragment;

    @Override
    public final Object invoke(Object asyncVar, Object continuation) {
        AigcHomePageStateCollector collector = (AigcHomePageStateCollector) create((AsyncState) asyncVar, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public AigcHomePageStateCollector(AigcHomePageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.aigcHomePageFragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AigcHomePageStateCollector collector = new AigcHomePageStateCollector(this.aigcHomePageFragment, continuation);
        // Each state is bound to its own instance, so successive emissions do not share the state
        // field.
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AsyncState asyncState = (AsyncState) this.state;
        // For example, params with anime and text types but no image-text type leave layoutAnime
        // and layoutText visible and layoutImageText gone.
        if (asyncState.getAsync() instanceof Success) {
            this.aigcHomePageFragment.getViewBind().loadingView.setVisibility(View.GONE);
            AigcParams params = (AigcParams) asyncState.getAsync().invoke();
            View layoutAnime = this.aigcHomePageFragment.getViewBind().layoutAnime;
            Intrinsics.checkNotNullExpressionValue(layoutAnime, "viewBind.layoutAnime");
            // Null params hide all three sections.
            layoutAnime.setVisibility((params != null ? params.getAnimeType() : null) != null ? View.VISIBLE : View.GONE);
            View layoutText = this.aigcHomePageFragment.getViewBind().layoutText;
            Intrinsics.checkNotNullExpressionValue(layoutText, "viewBind.layoutText");
            layoutText.setVisibility((params != null ? params.getTextType() : null) != null ? View.VISIBLE : View.GONE);
            View layoutImageText = this.aigcHomePageFragment.getViewBind().layoutImageText;
            Intrinsics.checkNotNullExpressionValue(layoutImageText, "viewBind.layoutImageText");
            layoutImageText.setVisibility((params != null ? params.getImageTextType() : null) != null ? View.VISIBLE : View.GONE);
        } else if (asyncState.getAsync() instanceof Loading) {
            this.aigcHomePageFragment.getViewBind().loadingView.showLoading(R.string.loading);
        } else if (asyncState.getAsync() instanceof Fail) {
            // Any other Async subtype matches no branch and leaves every view as it was.
            this.aigcHomePageFragment.getViewBind().loadingView.showError();
        }
        return Unit.INSTANCE;
    }
}
