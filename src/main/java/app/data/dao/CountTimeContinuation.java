/*
 * Keeps the state of a suspended StepDao.countTime call. The outcome of the awaited step lands in
 * result, and invokeSuspend hands this object back to countTime so it resumes at label.
 */
package app.data.dao;

public final class CountTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StepDao repo;
    public long timeMillis;
    public Object result;
    public int label;
    public final StepDao owner;

    public CountTimeContinuation(StepDao stepDao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is a resume flag, kept apart from the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countTime(0L, this);
    }
}
