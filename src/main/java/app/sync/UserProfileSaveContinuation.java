/*
 * Holds suspended state for HealthAiService.saveUserInfo. It keeps three Strings, a two-argument
 * callback and a UserInfo, plus a boolean, two floats and an int stored as primitives.
 */
package app.sync;

import com.pritezo.melritec.pro.model.config.UserInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class UserProfileSaveContinuation extends ContinuationImpl {

    public HealthAiService L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Function2 L$4;
    public UserInfo L$5;
    public boolean Z$0;
    public float F$0;
    public float F$1;
    public int I$0;
    public Object result;
    public int label;
    public final HealthAiService this$0;

    public UserProfileSaveContinuation(HealthAiService healthAiService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = healthAiService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and result keeps the delivered value, before
        // saveUserInfo is called again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveUserInfo(false, 0.0f, 0.0f, 0, null, null, null, null, this);
    }
}
