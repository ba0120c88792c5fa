/*
 * Holds suspended state for HealthAiService.fetchSleepAiAnalysis. It saves the service, a
 * one-argument callback, a Date, a JsHandleDataBean and an int across suspensions.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.bean.JsHandleDataBean;
import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class JsHandleDataContinuation extends ContinuationImpl {

    public HealthAiService L$0;
    public Function1 L$1;
    public Date L$2;
    public JsHandleDataBean L$3;
    public int I$0;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public JsHandleDataContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and result keeps the value that the suspended step
        // delivered back.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSleepAiAnalysis(0, null, this);
    }
}
