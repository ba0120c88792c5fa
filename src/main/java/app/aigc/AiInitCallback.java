/*
 * Reacts to the outcome of an initialization step, with kind choosing the path: kind 0 treats the
 * argument as a failure, and any other kind treats it as a numeric version code and completes
 * setup.
 */
package app.aigc;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.ChatApiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AiInitCallback extends Lambda implements Function1 {

    public final Function1<Integer, Unit> onCode;
    public final Function1<Boolean, Unit> onComplete;

    public final int kind;

    public AiInitCallback(Function1<Integer, Unit> onCode, Function1<Boolean, Unit> onComplete, int kind) {
        super(1);
        this.kind = kind;
        this.onCode = onCode;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object it) {
        switch (kind) {
            case 0: {
                ChatApiHelper.log("初始化失败 ->" + it);
                // The failure path reports code 0 first and then false.
                onCode.invoke(0);
                onComplete.invoke(false);
                return Unit.INSTANCE;
            }
            default: {
                // The code only picks which label is logged, 0 giving the first and any other
                // value the second; a non-Number argument throws ClassCastException.
                int code = ((Number) it).intValue();
                ChatApiHelper.log("version code == " + code);
                String version = code == 0 ? "国内版本" : "国外版本";
                // pending is emptied before onCode(200) runs and is handed to setMessages after
                // it.
                ChatApiHelper.pending.clear();
                onCode.invoke(200);
                ChatApiHelper.setMessages(ChatApiHelper.pending);
                ChatApiHelper.log("初始化成功 -> mltcloud AI version == " + version);
                onComplete.invoke(true);
                return Unit.INSTANCE;
            }
        }
    }
}
