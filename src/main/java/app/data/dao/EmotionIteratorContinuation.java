/*
 * Coroutine continuation for MoodDao.saveAll that holds an iterator, the current EmotionItem, a
 * time and the last resume result between suspensions; invokeSuspend stores the result and calls
 * saveAll again with this object.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.EmotionItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class EmotionIteratorContinuation extends ContinuationImpl {

    public MoodDao previousOwner;

    public Iterator iterator;

    public EmotionItem emotion;

    public long time;

    public Object resumeResult;

    public int resumeLabel;

    public final MoodDao owner;

    public EmotionIteratorContinuation(final MoodDao moodDao_Impl, final Continuation continuation) {
        super(continuation);
        owner = moodDao_Impl;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.resumeResult = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of the label
        // as they were.
        resumeLabel |= Integer.MIN_VALUE;
        return MoodDao.saveAll(owner, 0L, null, this);
    }
}
