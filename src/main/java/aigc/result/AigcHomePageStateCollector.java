package aigc.result;

import android.view.View;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;

import async.Loading;
import async.StateWrapper;
import com.github.syleza.mvrx.Success;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import types.AigcTypeBundle;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block that redraws the home page for each new AsyncState.
 */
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
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AsyncState asyncState = (AsyncState) this.state;
        // On success the loading view is hidden and each section is shown only if the payload
        // holds its type.
        if (asyncState.async instanceof Success) {
            this.aigcHomePageFragment.getViewBind6().loadingView.setVisibility(8);
            AigcTypeBundle bundle = (AigcTypeBundle) asyncState.async.getPayload();
            View layoutAnime = this.aigcHomePageFragment.getViewBind6().layoutAnime;
            Intrinsics.checkNotNullExpressionValue(layoutAnime, "viewBind.layoutAnime");
            // A null bundle hides all three sections; 0 is VISIBLE and 8 is GONE.
            layoutAnime.setVisibility((bundle != null ? bundle.anime : null) != null ? 0 : 8);
            View layoutText = this.aigcHomePageFragment.getViewBind6().layoutText;
            Intrinsics.checkNotNullExpressionValue(layoutText, "viewBind.layoutText");
            layoutText.setVisibility((bundle != null ? bundle.text : null) != null ? 0 : 8);
            View layoutImageText = this.aigcHomePageFragment.getViewBind6().layoutImageText;
            Intrinsics.checkNotNullExpressionValue(layoutImageText, "viewBind.layoutImageText");
            layoutImageText.setVisibility((bundle != null ? bundle.imageText : null) != null ? 0 : 8);
        } else if (asyncState.async instanceof Loading) {
            this.aigcHomePageFragment.getViewBind6().loadingView.showLoading(R.string.loading);
        } else if (asyncState.async instanceof StateWrapper) {
            this.aigcHomePageFragment.getViewBind6().loadingView.showError();
        }
        return Unit.INSTANCE;
    }
}
