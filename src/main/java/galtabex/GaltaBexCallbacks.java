/*
 * Six shared two-argument callbacks for the chat, analysis and OTek SDK flows, one instance per
 * value of $r8$classId. Five of them only log a failure. Chat and analysis failures log the
 * ErrorCode through Timber, while the queryProducts, loadAgents and initialize failures log an
 * integer code and a message through ChatApiHelper. initSuccess (id 4) is the one that drives
 * further work: once OTek.initialize reports success, it requests the product list and the first
 * page of agents. Those two requests therefore only start after GaltaBexHelper.initialize2 has run
 * and OTek has accepted the configuration.
 */
package galtabex;

import com.peldenix.oa.OTek;
import com.peldenix.oa.core.init.data.DeviceInfo;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.tb.lib.data.ErrorCode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class GaltaBexCallbacks extends Lambda implements Function2 {
    public static final GaltaBexCallbacks chatFailure = new GaltaBexCallbacks(2, 0);
    public static final GaltaBexCallbacks analyzeFailure = new GaltaBexCallbacks(2, 1);
    public static final GaltaBexCallbacks queryProductsFailure = new GaltaBexCallbacks(2, 2);
    public static final GaltaBexCallbacks loadAgentsFailure = new GaltaBexCallbacks(2, 3);
    public static final GaltaBexCallbacks initSuccess = new GaltaBexCallbacks(2, 4);
    public static final GaltaBexCallbacks initFailure = new GaltaBexCallbacks(2, 5);
    public final int $r8$classId;

    public GaltaBexCallbacks(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String requestId = (String) obj;
                ErrorCode errorCode = (ErrorCode) obj2;
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Timber.Forest.i("GaltaBex chatAgent Failure  errorCode = " + errorCode.getCode() + "   " + errorCode.getMessage() + "  requestId = " + requestId);
                return Unit.INSTANCE;
            case 1:
                String requestId2 = (String) obj;
                ErrorCode errorCode2 = (ErrorCode) obj2;
                Intrinsics.checkNotNullParameter(requestId2, "requestId");
                Intrinsics.checkNotNullParameter(errorCode2, "errorCode");
                Timber.Forest.i("GaltaBex analyzeData fail  requestId = " + requestId2 + " errorCode = " + errorCode2.getCode() + "    msg = " + errorCode2.getMessage());
                return Unit.INSTANCE;
            case 2:
                // The code arrives boxed, so any Number subtype is accepted; only the message is
                // null-checked.
                int intValue = ((Number) obj).intValue();
                String message = (String) obj2;
                Intrinsics.checkNotNullParameter(message, "message");
                ChatApiHelper.log("OTek.queryProducts fail code = " + intValue + " message = " + message, "OTEK-TAG");
                return Unit.INSTANCE;
            case 3:
                int intValue2 = ((Number) obj).intValue();
                String message2 = (String) obj2;
                Intrinsics.checkNotNullParameter(message2, "message");
                ChatApiHelper.log("OTek.loadAgents fail code = " + intValue2 + " message = " + message2, "OTEK-TAG");
                return Unit.INSTANCE;
            case 4:
                DeviceInfo deviceInfo = (DeviceInfo) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                Intrinsics.checkNotNullParameter(list, "subscriptionProducts");
                ChatApiHelper.log("OTek.initialize success", "OTEK-TAG");
                OTek tek = OTek.INSTANCE;
                // Product results go to FlashInitCallback.INSTANCE, and a failure comes back into
                // this class as id 2.
                tek.queryProducts(FlashInitCallback.INSTANCE, queryProductsFailure);
                // Requests page 1 with 10 agents in the fixed zh-CN locale, whatever the device
                // language. The pages are logged by AgentInfoCallbacks.loadAgentsSuccess, and a
                // failure is logged by id 3 here.
                tek.loadAgents("zh-CN", 1, 10, AgentInfoCallbacks.loadAgentsSuccess, loadAgentsFailure);
                return Unit.INSTANCE;
            // Id 5 and any unlisted id land here; among the shared instances only initFailure
            // reaches this branch.
            default:
                int intValue3 = ((Number) obj).intValue();
                String message3 = (String) obj2;
                Intrinsics.checkNotNullParameter(message3, "message");
                ChatApiHelper.log("OTek.initialize failed, code: " + intValue3 + ", message: " + message3, "OTEK-TAG");
                return Unit.INSTANCE;
        }
    }
}
