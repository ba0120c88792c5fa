package aigc.result;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;

import kotlin.jvm.functions.Function2;

/**
 * Loads up to four result images into their fixed slots.
 */
public final class AigcImageLoadHandler extends xf.i_2 implements Function2 {
    public java.lang.Object p$0;
    public final AigcResultFragment this$0;

    public AigcImageLoadHandler(AigcResultFragment aigcResultFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.this$0 = aigcResultFragment;
    }

    @Override
    public final vf.e_2 create(java.lang.Object obj, vf.e_2 continuation) {
        AigcImageLoadHandler aigcImageLoadHandler = new AigcImageLoadHandler(this.this$0, continuation);
        aigcImageLoadHandler.p$0 = obj;
        return aigcImageLoadHandler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object aigcResultState, java.lang.Object continuation) {
        return ((AigcImageLoadHandler) create((AigcResultState) aigcResultState, (vf.e_2) continuation)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        AigcResultState state = (AigcResultState) this.p$0;
        // Each of the four slots shows the image at its index, if there is one.
        java.lang.String image1 = (java.lang.String) rf.m_2.f0(0, state.images);
        // A skipped slot keeps its earlier image instead of being cleared.
        if (image1 != null) {
            AigcResultFragment fragment = this.this$0;
            ShapeableImageView shapeableImageView = fragment.getViewBind().imgContent1;
            Ff.j_2.e(shapeableImageView, "viewBind.imgContent1");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView, image1, false, 8);
        }
        java.lang.String image2 = (java.lang.String) rf.m_2.f0(1, state.images);
        if (image2 != null) {
            AigcResultFragment fragment2 = this.this$0;
            ShapeableImageView shapeableImageView2 = fragment2.getViewBind().imgContent2;
            Ff.j_2.e(shapeableImageView2, "viewBind.imgContent2");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView2, image2, false, 8);
        }
        java.lang.String image3 = (java.lang.String) rf.m_2.f0(2, state.images);
        if (image3 != null) {
            AigcResultFragment fragment3 = this.this$0;
            ShapeableImageView shapeableImageView3 = fragment3.getViewBind().imgContent3;
            Ff.j_2.e(shapeableImageView3, "viewBind.imgContent3");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView3, image3, false, 8);
        }
        // Images past index 3 are never shown.
        java.lang.String image4 = (java.lang.String) rf.m_2.f0(3, state.images);
        if (image4 != null) {
            AigcResultFragment fragment4 = this.this$0;
            ShapeableImageView shapeableImageView4 = fragment4.getViewBind().imgContent4;
            Ff.j_2.e(shapeableImageView4, "viewBind.imgContent4");
            app.connectivity.FormatUtils.loadImage$default(shapeableImageView4, image4, false, 8);
        }
        return qf.o_2.a;
    }
}
