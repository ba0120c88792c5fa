/*
 * Resumes AudioHelper.sendChatTextAnswer: invokeSuspend saves the resume value in data and calls
 * the method again with null and this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {

    public final AudioHelper value;
    public Object data;
    public int label;
    public AudioHelper owner;

    public ChatContinuation(AudioHelper audioHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.value = audioHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit on label marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.value.sendChatTextAnswer(null, this);
    }
}
