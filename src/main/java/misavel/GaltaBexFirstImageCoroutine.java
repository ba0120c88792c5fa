/*
 * Coroutine body that publishes the first image of the view model's request result into its
 * mutableText. invoke creates a fresh instance through create and runs it straight through with
 * Unit, because the body never suspends and returns Unit on the same call.
 */
package misavel;

import java.util.List;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class GaltaBexFirstImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MisaVelResultViewModel viewModel;

    public GaltaBexFirstImageCoroutine(MisaVelResultViewModel misaVelResultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = misaVelResultViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new GaltaBexFirstImageCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GaltaBexFirstImageCoroutine galtaBexFirstImageCoroutine = (GaltaBexFirstImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        galtaBexFirstImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        MisaVelResultViewModel misaVelResultViewModel = this.viewModel;
        List<String> images = misaVelResultViewModel.request.result.getImages();
        // Throws if the result has no image list; an empty list instead fails at get(0) with
        // IndexOutOfBoundsException, and in both cases mutableText keeps its old value.
        Intrinsics.checkNotNull(images);
        String str = images.get(0);
        misaVelResultViewModel.mutableText.setValue(str);
        return Unit.INSTANCE;
    }
}
