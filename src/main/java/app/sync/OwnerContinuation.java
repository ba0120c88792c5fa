/*
 * Keeps the suspended state of AdRepository.uploadAdCollector: the resume value, the label, the
 * owner, several strings, an index and an api service reference held across a suspension.
 */
package app.sync;

import app.api.MelritecApiService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public AdRepository owner;

    public String id;

    public String name;

    public String key;

    public int index;

    public String data;

    public String tag;

    public MelritecApiService lock;

    public final AdRepository host;

    public OwnerContinuation(AdRepository adRepository, ContinuationImpl completion) {
        super(completion);
        host = adRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Re-entering with the sign bit set lets uploadAdCollector resume from the saved label
        // instead of starting over.
        state |= Integer.MIN_VALUE;
        return host.uploadAdCollector(null, null, null, this);
    }
}
