/*
 * Two shared three-argument callbacks that only log and return Unit.INSTANCE; $r8$classId picks
 * the branch on each invoke. analyzeSuccess (id 0) null-checks the request id, content and
 * MemberInfo and logs the id and content through Timber. loadAgentsSuccess (id 1, and any other
 * id) reads the current and total page and logs them with the agent list through ChatApiHelper.
 * Neither branch passes anything on to another callback.
 */
package galtabex;

import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.tb.lib.data.MemberInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class AgentInfoCallbacks extends Lambda implements Function3 {
    public static final AgentInfoCallbacks analyzeSuccess = new AgentInfoCallbacks(3, 0);
    public static final AgentInfoCallbacks loadAgentsSuccess = new AgentInfoCallbacks(3, 1);
    public final int $r8$classId;

    /**
     * i is the arity handed to Lambda (3 for both shared instances), and i2 is the branch id.
     */
    public AgentInfoCallbacks(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                String requestId = (String) obj;
                String content = (String) obj2;
                MemberInfo memberInfo = (MemberInfo) obj3;
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(content, "content");
                Intrinsics.checkNotNullParameter(memberInfo, "memberInfo");
                Timber.Forest.i("GaltaBex analyzeData requestId = " + requestId + "    content = " + content);
                return Unit.INSTANCE;
            default:
                // The page numbers arrive boxed, so any Number subtype is accepted; a null box
                // throws NullPointerException on intValue before the list is checked.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                List agentInfos = (List) obj3;
                Intrinsics.checkNotNullParameter(agentInfos, "agentInfos");
                ChatApiHelper.log("OTek.loadAgents success currentPage = " + intValue + " totalPage = " + intValue2 + " agentInfos = " + agentInfos, "OTEK-TAG");
                return Unit.INSTANCE;
        }
    }
}
