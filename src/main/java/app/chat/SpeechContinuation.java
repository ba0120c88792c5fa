/*
 * Resumes DraviRelManager.sendChatTextAnswer: invokeSuspend saves the resume value in id, sets the
 * sign bit of id2 to mark a resume, and calls the static method with null arguments and this
 * continuation.
 */
package app.chat;

import entity.DraviRelData;
import entity.DraviRelEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of DraviRelManager.sendChatTextAnswer across suspension.
 */
public final class SpeechContinuation extends ContinuationImpl {

    /**
     * The manager passed back as the first argument on every resume.
     */
    public final DraviRelManager value;
    public Object id;
    public int id2;
    public DraviRelManager owner;
    public Object data;
    public DraviRelData text;
    public DraviRelEntity timestamp;

    public SpeechContinuation(DraviRelManager draviRelManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.value = draviRelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.id = obj;
        this.id2 |= Integer.MIN_VALUE;
        return DraviRelManager.sendChatTextAnswer(this.value, null, null, null, this);
    }
}
