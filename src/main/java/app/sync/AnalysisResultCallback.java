/*
 * Two-argument callback whose behavior is chosen by $id, with $tmp0 holding a function or a
 * fragment to match. With $id 0 it forwards a health analysis entity to the JavaScript bridge and
 * may call the stored one-argument function. With any other $id it posts a non-empty result string
 * to the fragment's UI thread, but only while the fragment's activeType matches $type.
 */
package app.sync;

import app.jsbridge.AppJsKit;
import app.jsbridge.AppJsKitCompanion;
import app.listener.ActionRunner;
import com.pritezo.melritec.pro.shared.data.bean.JsHandleDataBean;
import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity;
import com.pritezo.melritec.pro.shared.utils.JsHandleAction;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import text.Arrays2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnalysisResultCallback extends Lambda implements Function2 {
    public final int $id;
    public final int $type;
    public final Object $tmp0;

    /**
     * The first int becomes $type and the second becomes $id, the reverse of the field order.
     */
    public AnalysisResultCallback(int i, int i2, Object obj) {
        super(2);
        this.$id = i2;
        this.$type = i;
        this.$tmp0 = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$id) {
            case 0: {
                HealthAnalysisEntity healthAnalysisEntity = (HealthAnalysisEntity) arg1;
                int intValue = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(healthAnalysisEntity, "entity");
                // Type 34 selects HEALTH_ANALYSIS and every other type selects HEALTH_SUGGEST.
                JsHandleDataBean bean = new JsHandleDataBean(this.$type == 34 ? JsHandleAction.HEALTH_ANALYSIS : JsHandleAction.HEALTH_SUGGEST, healthAnalysisEntity);
                AppJsKit.Companion.getClass();
                AppJsKitCompanion.getInstance().sendHandleData(bean);
                // Only a second argument of exactly 0 triggers the follow-up call with 2.
                if (intValue == 0) {
                    ((Function1) this.$tmp0).invoke(2);
                }
                return Unit.INSTANCE;
            }
            default: {
                String code = (String) arg1;
                String valueJson = (String) arg2;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(valueJson, "result");
                // Empty results, and results for a type other than the fragment's activeType, are
                // dropped here but are still logged below.
                if (valueJson.length() > 0 && this.$type == ((DraviRelFragment) this.$tmp0).activeType) {
                    // requireActivity throws when the fragment has no activity, and the empty
                    // catch discards the result in that case.
                    try {
                        ((DraviRelFragment) this.$tmp0).requireActivity().runOnUiThread(new ActionRunner(11, this.$tmp0, valueJson));
                    } catch (Exception unused) {
                    }
                }
                Timber.Forest.d(Arrays2.joinAll("code == ", code, "----> 语音转文字结果 === ", valueJson));
                return Unit.INSTANCE;
            }
        }
    }
}
