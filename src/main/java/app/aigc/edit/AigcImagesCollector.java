/*
 * Collector that renders each new AigcResultState into the result fragment's four image slots. For
 * every state it looks up the first four image URLs, loads each one present into the matching
 * ShapeableImageView, and then hands the full list size to the fragment's updateImageVisibility.
 * Slots whose index lies past the end of the list are not reloaded here. Each invoke creates a
 * fresh instance holding the state and runs at once.
 */
package app.aigc.edit;

import app.image.ImageViewsKt;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AigcImagesCollector extends SuspendLambda implements Function2<AigcResultState, Continuation<? super Unit>, Object> {

    /**
     * Holds the state passed to invoke; invokeSuspend casts it back to AigcResultState.
     */
    public Object state;

    public final TencentAigcResultFragment fragment;

    public AigcImagesCollector(final TencentAigcResultFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation<?> $completion) {
        AigcImagesCollector aigcImagesCollector = new AigcImagesCollector(fragment, $completion);
        aigcImagesCollector.state = value;
        return aigcImagesCollector;
    }

    public final Object invoke(AigcResultState aigcResultState, Continuation<? super Unit> $completion) {
        ((AigcImagesCollector) create(aigcResultState, $completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        AigcResultState aigcResultState = (AigcResultState) this.state;
        // getOrNull returns null for an index past the end instead of throwing, so a list of two
        // images fills slots 1 and 2 and skips slots 3 and 4.
        String firstImage = (String) CollectionsKt.getOrNull(aigcResultState.getImages(), 0);
        TencentAigcResultFragment tencentAigcResultFragment = fragment;
        if (firstImage != null) {
            ShapeableImageView imgContent1 = tencentAigcResultFragment.getViewBind().imgContent1;
            Intrinsics.checkNotNullExpressionValue(imgContent1, "viewBind.imgContent1");
            ImageViewsKt.loadImage(imgContent1, firstImage, false, 8);
        }
        // The same list serves the remaining three lookups and the size passed on below.
        List images = aigcResultState.getImages();
        String secondImage = (String) CollectionsKt.getOrNull(images, 1);
        if (secondImage != null) {
            ShapeableImageView imgContent2 = tencentAigcResultFragment.getViewBind().imgContent2;
            Intrinsics.checkNotNullExpressionValue(imgContent2, "viewBind.imgContent2");
            ImageViewsKt.loadImage(imgContent2, secondImage, false, 8);
        }
        String thirdImage = (String) CollectionsKt.getOrNull(images, 2);
        if (thirdImage != null) {
            ShapeableImageView imgContent3 = tencentAigcResultFragment.getViewBind().imgContent3;
            Intrinsics.checkNotNullExpressionValue(imgContent3, "viewBind.imgContent3");
            ImageViewsKt.loadImage(imgContent3, thirdImage, false, 8);
        }
        String fourthImage = (String) CollectionsKt.getOrNull(images, 3);
        if (fourthImage != null) {
            ShapeableImageView imgContent4 = tencentAigcResultFragment.getViewBind().imgContent4;
            Intrinsics.checkNotNullExpressionValue(imgContent4, "viewBind.imgContent4");
            ImageViewsKt.loadImage(imgContent4, fourthImage, false, 8);
        }
        // Receives the total count, not a maximum of four: a list of six images passes 6 although
        // only four slots are filled.
        TencentAigcResultFragment.updateImageVisibility(tencentAigcResultFragment, images.size());
        return Unit.INSTANCE;
    }
}
