/*
 * Three-argument success adapter for a data analysis result, with two forms chosen by the
 * constructor. Built from a Function3 (branch 0), it logs the request id, content and available
 * count, then passes "0", the content and the MemberInfo to the wrapped callback. This matches the
 * shape AnalyzeDataErrorCallback uses on failure. Built from a ResultDispatchLambda (branch 1), it
 * passes "0" and the content as a two-argument call and drops the MemberInfo. In both branches the
 * request id is checked and logged but not forwarded.
 */
package galtabex;

import com.tb.lib.data.MemberInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class AnalyzeDataSuccessCallback extends Lambda implements Function3 {
    public final int $r8$classId;
    public final Lambda $callback;

    public AnalyzeDataSuccessCallback(Function3 function3) {
        super(3);
        this.$r8$classId = 0;
        this.$callback = (Lambda) function3;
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
                // "0" is forwarded as the success code; ResultDispatchLambda branches 4 and 5
                // compare the code with exactly this string.
                Timber.Forest.i("GaltaBex analyzeData requestId = " + requestId + "    content = " + content + "    freeNum = " + memberInfo.getAvailableNum());
                ((Function3) this.$callback).invoke("0", content, memberInfo);
                return Unit.INSTANCE;
            default:
                String requestId2 = (String) obj;
                String content2 = (String) obj2;
                MemberInfo memberInfo2 = (MemberInfo) obj3;
                Intrinsics.checkNotNullParameter(requestId2, "requestId");
                Intrinsics.checkNotNullParameter(content2, "content");
                Intrinsics.checkNotNullParameter(memberInfo2, "memberInfo");
                Timber.Forest.i("GaltaBex analyzeData requestId = " + requestId2 + "    content = " + content2);
                ((ResultDispatchLambda) this.$callback).invoke("0", content2);
                return Unit.INSTANCE;
        }
    }

    public AnalyzeDataSuccessCallback(ResultDispatchLambda resultDispatchLambda) {
        super(3);
        this.$r8$classId = 1;
        this.$callback = resultDispatchLambda;
    }
}
