/*
 * Saves the suspended state of SportRepository.uploadAllSports between resumptions. This includes
 * two iterators, a SportRecordEntity, a collection and several IntRef cells, so the method can
 * pick up its iteration where it stopped.
 */
package app.sync;

import answer.AnswerStore;
import health.entity.SportRecordEntity;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class CollectionSyncContinuation extends ContinuationImpl {

    public Object L$0;
    public AnswerStore L$1;
    public Ref.IntRef L$2;
    public Ff.t_2 L$3;
    public Ff.t_2 L$4;
    public Ref.IntRef L$5;
    public Ref.IntRef L$6;
    /**
     * The two iterator slots, L$7 and L$10, each keep their own position.
     */
    public Iterator L$7;
    public Object L$8;
    public Object L$9;
    public Iterator L$10;
    public SportRecordEntity L$11;
    public Collection L$12;
    public long J$0;
    public Object result;
    public int label;
    public final SportRepository this$0;

    public CollectionSyncContinuation(SportRepository sportRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sportRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, and result keeps the value delivered
        // to it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAllSports(0L, this);
    }
}
