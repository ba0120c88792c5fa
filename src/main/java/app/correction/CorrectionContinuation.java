/*
 * Holds the suspended state of fetchAllHistoryTrack between suspensions. The saved fields keep the
 * query inputs, the paging position, the points gathered so far and a retry count, and
 * invokeSuspend re-enters the method with this object when the coroutine resumes.
 */
package app.correction;

import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.ProcessOption;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link EagleEyeRepository#fetchAllHistoryTrack}.
 */
public final class CorrectionContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public EagleEyeRepository repository;
    public ProcessOption processOption;
    public SupplementMode supplementMode;
    public String name;
    public long pageSize;
    public long endTime;
    public long startTime;
    public int pageNo;
    public List points;
    public int retryCount;
    public final EagleEyeRepository owner;

    public CorrectionContinuation(EagleEyeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits before re-entry. Every ordinary argument below is null or
        // zero, so the query travels across the resume only in the fields saved above.
        this.stateBits |= Integer.MIN_VALUE;

        return this.owner.fetchAllHistoryTrack(0L, (String)null
                , 0L, 0L, (ProcessOption)null, (SupplementMode)null, this);
    }
}
