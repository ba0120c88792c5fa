/*
 * Coroutine continuation for MoodDao.loadByTime that keeps a value, an EmotionRecord, a Date and a
 * time between suspensions; each resume records its result and re-enters loadByTime with this
 * object.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import emotion.EmotionRecord;

import java.util.Date;

public final class EmotionLoadContinuation extends ContinuationImpl {

    public Object value;

    public EmotionRecord item;

    public Date date;

    public long time;

    public Object resumeResult;

    public int resumeLabel;

    public final MoodDao owner;

    public EmotionLoadContinuation(final MoodDao moodDao_Impl, final Continuation continuation) {
        super(continuation);
        owner = moodDao_Impl;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.resumeResult = obj;
        // Only the sign bit changes here, so whatever step number the lower bits hold is kept.
        resumeLabel |= Integer.MIN_VALUE;
        return MoodDao.loadByTime(owner, 0L, null, this);
    }
}
