/*
 * Handles the three-part reply of a health analysis request, with $id choosing how the outcome is
 * delivered through $it. On code "0" both branches do the same work in order. They store the
 * remaining free count for the user, date and type, parse the reply text as JSON into a
 * HealthAnalysisEntity, hand that entity to the waiter and then run a blocking store step. With
 * $id 0, $it is a two-argument callback that also receives the count. With any other $id, $it is a
 * suspended continuation resumed with the entity, or with null on any other code.
 */
package app.sync;

import aigc.AigcState;
import app.connectivity.MmkvStore;
import app.device2.DeviceManagerImpl;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tb.lib.data.MemberInfo;
import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import java.util.Date;

import kotlin.jvm.functions.Function2;

public final class HealthAnalysisResultCallback extends Lambda implements Function3 {
    public final Object $it;
    public final int $type;
    public final int $id;
    public final HealthAiService this$0;
    public final Date $date;

    /**
     * The argument order differs from the field order: the third argument becomes $type, the
     * fourth $it and the last $id.
     */
    public HealthAnalysisResultCallback(HealthAiService healthAiService, Date date, int i, Object obj, int i2) {
        super(3);
        this.$id = i2;
        this.this$0 = healthAiService;
        this.$date = date;
        this.$type = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.$id) {
            case 0: {
                String code = (String) arg1;
                String content = (String) arg2;
                MemberInfo memberInfo = (MemberInfo) arg3;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(content, "result");
                // The code is compared as text, so only the exact string "0" counts as success.
                // Any other code leaves the callback uncalled in this branch.
                if (code.equals("0")) {
                    // A missing MemberInfo stores and reports a free count of 0.
                    int freeNum = memberInfo != null ? memberInfo.getAvailableNum() : 0;
                    // Cache the remaining free count per date and type
                    MmkvStore.putInt(
                            this.this$0.getUserId(),
                            "MMKV_TAG_HEALTH_FREE_NUM_" + com.bumptech.glide.c_2.t(this.$date) + "_" + this.$type,
                            freeNum
                    );
                    Timber.Forest
                            .debug("HealthAnalysis freeNum saved: " + freeNum + " for type=" + this.$type + " date=" + com.bumptech.glide.c_2.t(this.$date));
                    // Type 34 picks the first title string and every other type picks the second.
                    String title = this.$type == 34 ? "AI健康分析" : "AI健康建议";
                    // JsonParser.parseString throws on malformed text, and this happens after the
                    // count has already been stored.
                    JsonElement element = JsonParser.parseString(content);
                    long userId = this.this$0.getUserId();
                    AigcState state = (AigcState) ((DeviceManagerImpl) this.this$0.deviceManager).deviceState.getValue();
                    String deviceId = String.valueOf(state != null ? state.id : null);
                    // The same date fills both date slots of the entity.
                    HealthAnalysisEntity entity = new HealthAnalysisEntity(userId, this.$type, this.$date, this.$date, title, element, deviceId);
                    ((Function2) this.$it).invoke(entity, freeNum);
                    // runBlocking holds the calling thread until HealthAnalysisDeleter finishes,
                    // and it starts only after the callback has returned.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new HealthAnalysisDeleter(this.this$0, entity, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                String code = (String) arg1;
                String content = (String) arg2;
                MemberInfo memberInfo = (MemberInfo) arg3;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(content, "result");
                if (code.equals("0")) {
                    int freeNum = memberInfo != null ? memberInfo.getAvailableNum() : 0;
                    // Cache the remaining free count per date and type
                    MmkvStore.putInt(
                            this.this$0.getUserId(),
                            "MMKV_TAG_HEALTH_FREE_NUM_" + com.bumptech.glide.c_2.t(this.$date) + "_" + this.$type,
                            freeNum
                    );
                    String title = this.$type == 34 ? "AI健康分析" : "AI健康建议";
                    JsonElement element = JsonParser.parseString(content);
                    long userId = this.this$0.getUserId();
                    AigcState state = (AigcState) ((DeviceManagerImpl) this.this$0.deviceManager).deviceState.getValue();
                    String deviceId = String.valueOf(state != null ? state.id : null);
                    HealthAnalysisEntity entity = new HealthAnalysisEntity(userId, this.$type, this.$date, this.$date, title, element, deviceId);
                    ((kotlinx.coroutines.CancellableContinuationImpl) this.$it).resumeWith(entity);
                    // The waiting coroutine is resumed before the blocking HealthAnalysisUpdater
                    // step, which then occupies this thread until it is done.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new HealthAnalysisUpdater(this.this$0, this.$date, this.$type, entity, null));
                } else {
                    // A failed analysis resumes with no entity, as the nullable result of the waiting call.
                    ((kotlinx.coroutines.CancellableContinuationImpl) this.$it).resumeWith(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
