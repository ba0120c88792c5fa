/*
 * Carries a suspended generateAigcImage call on repository. savedValue, the two strings, savedApi
 * and savedCount keep that call's locals across the suspension; result and label hold the resumed
 * value and resume point.
 */
package app.device2;

import app.api.MelritecApiService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcRepository.generateAigcImage.
public final class GenerateImageContinuation extends ContinuationImpl {
    public Object savedValue;
    public String savedFirst;
    public String savedSecond;
    public MelritecApiService savedApi;
    public int savedCount;
    public Object result;
    public int label;
    public final AigcRepository repository;

    public GenerateImageContinuation(AigcRepository aigcRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = aigcRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so generateAigcImage continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.generateAigcImage(null, null, 0, this);
    }
}
