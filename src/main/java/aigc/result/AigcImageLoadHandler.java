/*
 * Suspend lambda that puts the image strings from an AigcResultState into the fragment's four
 * image views, imgContent1 to imgContent4, through FormatUtils.loadImage$default. Each slot reads
 * its index with getOrNull, so a list shorter than four leaves the remaining views as they were
 * instead of failing. create stores the state in p$0 on a fresh instance, and invoke runs
 * invokeSuspend directly with no suspension point.
 */
package aigc.result;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

public final class AigcImageLoadHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcImageLoadHandler(AigcResultFragment aigcResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        AigcImageLoadHandler aigcImageLoadHandler = new AigcImageLoadHandler(this.this$0, continuation);
        aigcImageLoadHandler.p$0 = obj;
        return aigcImageLoadHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object aigcResultState, java.lang.Object continuation) {
        return ((AigcImageLoadHandler) create((AigcResultState) aigcResultState, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AigcResultState state = (AigcResultState) this.p$0;
        // Each of the four slots shows the image at its index, if there is one.
        java.lang.String image1 = (java.lang.String) kotlin.collections.CollectionsKt.getOrNull(state.images, 0);
        // Null means either that index 0 does not exist or that its element is null; in both cases
        // the view keeps whatever it showed before.
        if (image1 != null) {
            AigcResultFragment fragment = this.this$0;
            ShapeableImageView shapeableImageView = fragment.getViewBind().imgContent1;
            // Throws when the binding field is null, and the message names that field.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView, "viewBind.imgContent1");
            // false and 8 are passed unchanged to loadImage$default, the same as in the other
            // three slots.
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView, image1, false, 8);
        }
        java.lang.String image2 = (java.lang.String) kotlin.collections.CollectionsKt.getOrNull(state.images, 1);
        if (image2 != null) {
            AigcResultFragment fragment2 = this.this$0;
            ShapeableImageView shapeableImageView2 = fragment2.getViewBind().imgContent2;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "viewBind.imgContent2");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView2, image2, false, 8);
        }
        // For example, with images = [a, b], indexes 0 and 1 load a and b into imgContent1 and
        // imgContent2, while getOrNull returns null for 2 and 3, so imgContent3 and imgContent4
        // are not touched.
        java.lang.String image3 = (java.lang.String) kotlin.collections.CollectionsKt.getOrNull(state.images, 2);
        if (image3 != null) {
            AigcResultFragment fragment3 = this.this$0;
            ShapeableImageView shapeableImageView3 = fragment3.getViewBind().imgContent3;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "viewBind.imgContent3");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView3, image3, false, 8);
        }
        // Index 3 is the last slot, so any images past the fourth are never shown by this handler.
        java.lang.String image4 = (java.lang.String) kotlin.collections.CollectionsKt.getOrNull(state.images, 3);
        if (image4 != null) {
            AigcResultFragment fragment4 = this.this$0;
            ShapeableImageView shapeableImageView4 = fragment4.getViewBind().imgContent4;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "viewBind.imgContent4");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView4, image4, false, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
