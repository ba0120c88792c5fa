/*
 * Holds suspended state for DataRepositoryImpl.syncUserInfo, saving the repository, an object, a
 * ContextInfo and two longs between suspensions.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.bean.ContextInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserInfoSyncContinuation extends ContinuationImpl {

    public DataRepositoryImpl L$0;
    public Object L$1;
    public ContextInfo L$2;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final DataRepositoryImpl this$0;

    public UserInfoSyncContinuation(DataRepositoryImpl dataRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepositoryImpl;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, and result holds the delivered value, before
        // syncUserInfo is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncUserInfo(0L, 0L, this);
    }
}
