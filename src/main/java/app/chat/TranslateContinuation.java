/*
 * Resumes AudioHelper.encodePcmToOpus: invokeSuspend saves the resume value in data, sets the sign
 * bit of label to mark a resume, and calls the method again with null arguments and this object.
 */
package app.chat;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class TranslateContinuation extends ContinuationImpl {

    public final AudioHelper value;
    public Object data;
    public int label;
    public AudioHelper owner;
    public List text;
    public String timestamp;
    public Function1 version;

    public TranslateContinuation(AudioHelper audioHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.value = audioHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.value.encodePcmToOpus(null, null, this);
    }
}
