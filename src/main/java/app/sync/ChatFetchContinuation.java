/*
 * Keeps the suspended state of DraviRelRepositoryImpl.getAnswer between suspension points. That
 * state is the resume value, the label in state, and saved locals such as a chat helper, a shared
 * flow, a session, the reply and text strings and two object references.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ChatFetchContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public ChatApiHelper helper;

    public kotlinx.coroutines.flow.SharedFlow request;

    public Rf.i_2 session;

    public String reply;

    public Ref.ObjectRef first;

    public String text;

    public Ref.ObjectRef second;

    public final DraviRelRepositoryImpl owner;

    public ChatFetchContinuation(DraviRelRepositoryImpl draviRelRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        owner = draviRelRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells getAnswer, by the usual coroutine convention, that this frame is
        // being resumed rather than started fresh.
        state |= Integer.MIN_VALUE;
        return owner.getAnswer(null, this);
    }
}
