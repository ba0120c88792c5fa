/*
 * Keeps the state of a suspended OxygenDao.clearTime call. When the awaited work finishes,
 * invokeSuspend stores the outcome in result and re-enters clearTime through this object.
 */
package app.data.dao;

public final class ClearTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OxygenDao repo;
    public long timeMillis;
    public Object result;
    public int label;
    public final OxygenDao owner;

    public ClearTimeContinuation(OxygenDao oxygenDao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = oxygenDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, and clearTime clears it again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearTime(0L, this);
    }
}
