/*
 * Holds suspended state for DataRepository2.getMultiPacketData. It keeps an iterator, a
 * SportListRecord and a long so processing continues from the same position.
 */
package app.sync;

import fc.sportdata.SportListRecord;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceListContinuation extends ContinuationImpl {

    public DataRepository2 L$0;
    public Iterator L$1;
    public SportListRecord L$2;
    public long J$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public DeviceListContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before getMultiPacketData is called again with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMultiPacketData(0L, null, this);
    }
}
