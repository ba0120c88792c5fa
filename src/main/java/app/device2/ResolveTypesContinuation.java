/*
 * Carries a suspended resolveTypes call on service. savedService, savedText and savedShape keep
 * that call's locals across the suspension, while result and label hold the resumed value and
 * resume point.
 */
package app.device2;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcServiceImpl.resolveTypes.
public final class ResolveTypesContinuation extends ContinuationImpl {
    public AigcServiceImpl savedService;
    public String savedText;
    public FcShape savedShape;
    public Object result;
    public int label;
    public final AigcServiceImpl service;

    public ResolveTypesContinuation(AigcServiceImpl aigcServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = aigcServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so resolveTypes reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.resolveTypes(null, null, this);
    }
}
