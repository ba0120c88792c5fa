/*
 * Coroutine body that turns the image list of the view model's request into pairs and publishes
 * them through the view model's mutableText holder. Each invocation creates a new instance
 * carrying only the view model, then runs the mapping to completion without suspending.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class AigcImagePairMapper extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TencentAigcResultViewModel viewModel;

    public AigcImagePairMapper(final TencentAigcResultViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        return new AigcImagePairMapper(viewModel, $completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
        ((AigcImagePairMapper) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        List<String> images = viewModel.request.taskResult.getImages();
        // Throws if the task result has no image list at all; an empty list passes and publishes
        // an empty pair list.
        Intrinsics.checkNotNull(images);
        Iterable<String> iterable = images;
        // Initial capacity is the list size, or 10 when the Iterable is not a Collection.
        ArrayList<Pair<String, String>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String image : iterable) {
            // The first half of every pair is an empty string; for images [a, b] the result is
            // [("", a), ("", b)], keeping the list order.
            pairs.add(new Pair<>("", image));
        }
        // Replaces the holder's previous value with the complete new list in one step.
        viewModel.mutableText.setValue(pairs);
        return Unit.INSTANCE;
    }
}
