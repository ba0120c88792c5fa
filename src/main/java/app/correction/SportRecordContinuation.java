/*
 * Keeps the sport record that TrackCorrector.correct is working on across a suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of stateBits and calls correct again with a
 * null record and this object.
 */
package app.correction;

import com.pritezo.melritec.pro.model.data.SportRecord;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link TrackCorrector#correct}.
 */
public final class SportRecordContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public SportRecord record;
    public final TrackCorrector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.correct(null, this);
    }

    public SportRecordContinuation(TrackCorrector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
