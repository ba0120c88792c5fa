package app.sync2;

import app.ui.handlers.SuspendCaseDispatcher;

public final class SecondCaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaseDispatcher dispatcher;


    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit marks this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Passes null because the dispatcher resumes from the state saved here.
        return this.dispatcher.e(null, this);
    }


    public SecondCaseContinuation(final SuspendCaseDispatcher suspendCaseDispatcher, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendCaseDispatcher;
    }

}
