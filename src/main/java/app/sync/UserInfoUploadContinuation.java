/*
 * Holds suspended state for HealthAiService.obesityChatAnalyze. It saves a two-argument callback,
 * a Date, a String, four IntRef cells, a Serializable, one Ff.t_2 and two Ff.w_2 references, plus
 * two ints.
 */
package app.sync;

import java.io.Serializable;
import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class UserInfoUploadContinuation extends ContinuationImpl {

    public HealthAiService L$0;
    public Function2 L$1;
    public Date L$2;
    public String L$3;
    /**
     * The four IntRef cells are kept as shared holders, so values written through them stay
     * visible after the method resumes.
     */
    public Ref.IntRef L$4;
    public Ref.IntRef L$5;
    public Ref.IntRef L$6;
    public Ref.IntRef L$7;
    public Serializable L$8;
    public Ff.t_2 L$9;
    public Ff.w_2 L$10;
    public Ff.w_2 L$11;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public UserInfoUploadContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.obesityChatAnalyze(0, null, this);
    }
}
