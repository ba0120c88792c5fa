/*
 * Collects a UserInfo value from a flow and merges it with readings held in shared reference cells
 * and with the captured name, age and date. The result is submitted to GaltaBexHelper.analyzeData2
 * for the captured type. The reply is routed through a HealthAnalysisResultCallback built with id
 * 0, so the captured two-argument callback receives the finished entity and the free count. emit
 * does its work directly and returns Unit without suspending.
 */
package app.sync;

import galtabex.GaltaBexHelper;
import aigc.AigcState;
import app.device2.DeviceManagerImpl;
import app.jsbridge.TimeUtils;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.shared.data.bean.GaltaBexHealthData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Date;

import kotlin.jvm.functions.Function2;

public final class GaltaBexHealthUploadCallback implements FlowCollector {
    /**
     * The reference cells are read when emit runs, not when this collector is built, so later
     * writes by their owner are reflected.
     */
    public final Ff.t_2 $ref1;
    public final Ff.t_2 $ref2;
    public final Ff.w_2 $ref3;
    public final Ref.IntRef $intRef1;
    public final Ref.IntRef $intRef2;
    public final Ref.IntRef $intRef3;
    public final Ref.IntRef $intRef4;
    public final String $name;
    public final int $age;
    public final HealthAiService this$0;
    public final int $type;
    public final Date $date;
    public final Function2 $callback;

    public GaltaBexHealthUploadCallback(Ff.t_2 ref1, Ff.t_2 ref2, Ff.w_2 ref3,
                                      Ref.IntRef intRef, Ref.IntRef intRef2, Ref.IntRef intRef3, Ref.IntRef intRef4,
                                      String name, int age, HealthAiService healthAiService, int type, Date date,
                                      Function2 callback) {
        this.$ref1 = ref1;
        this.$ref2 = ref2;
        this.$ref3 = ref3;
        this.$intRef1 = intRef;
        this.$intRef2 = intRef2;
        this.$intRef3 = intRef3;
        this.$intRef4 = intRef4;
        this.$name = name;
        this.$age = age;
        this.this$0 = healthAiService;
        this.$type = type;
        this.$date = date;
        this.$callback = callback;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        UserInfo userInfo = (UserInfo) item;
        String sex = String.valueOf(userInfo.getSex());
        String birthday = String.valueOf(TimeUtils.format(userInfo.getBirthday()));
        String weight = String.valueOf(userInfo.getWeight());
        String height = String.valueOf(userInfo.getHeight());
        String firstValues = this.$ref1.a + "/" + this.$ref2.a + "/" + this.$ref3.a;
        // Each group joins three values with slashes in a fixed order. For example, elements 120,
        // 80 and 70 in the first three IntRef cells give "120/80/70".
        String secondValues = this.$intRef1.element + "/" + this.$intRef2.element + "/" + this.$intRef3.element;
        int lastValue = this.$intRef4.element;
        GaltaBexHealthData data = new GaltaBexHealthData(birthday, this.$name, sex, height, weight, secondValues,
                new Integer(this.$age), new Integer(lastValue), firstValues, null, null, null, null, null, 15872, null);
        HealthAiService service = this.this$0;
        AigcState state = (AigcState) ((DeviceManagerImpl) service.deviceManager).deviceState.getValue();
        // With no device state this yields the text "null" rather than a null reference.
        String deviceId = String.valueOf(state != null ? state.id : null);
        // Passing id 0 routes the reply to the branch that calls $callback with the entity and the
        // free count.
        GaltaBexHelper.analyzeData2(
                service.context,
                deviceId,
                this.$type,
                data,
                new HealthAnalysisResultCallback(service, this.$date, this.$type, this.$callback, 0)
        );
        return Unit.INSTANCE;
    }
}
