/*
 * Holds the suspended state of uploadPointsInBatches. The points, name and offset inputs are saved
 * together with the segment list, the current index, a shared IntRef cursor and the iterator over
 * the segments, so the batch loop can continue after each suspension.
 */
package app.correction;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link EagleEyeRepository#uploadPointsInBatches}.
 */
public final class TrackSegmentContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public EagleEyeRepository repository;
    public List points;
    public String name;
    public long offset;
    public kotlin.jvm.internal.Ref.IntRef cursor;
    public List segments;
    public int index;
    public Iterator iterator;
    public final EagleEyeRepository owner;

    public TrackSegmentContinuation(EagleEyeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;

        return this.owner.uploadPointsInBatches(0L
                , null, null, null, this);
    }
}
