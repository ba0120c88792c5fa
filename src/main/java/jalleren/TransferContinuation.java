/*
 * Resumes a suspended loadSongInfo call on its owner by storing the incoming result and calling
 * back with itself.
 */
package jalleren;

/**
 * Continuation state for JalleRenConverter.loadSongInfo, with the saved locals and the resume
 * label.
 */
public final class TransferContinuation extends coroutine.internal.ContinuationImpl {
    public Object stateOne;
    public Object stateTwo;
    public Object stateThree;
    public Object result;
    public int label;
    public final JalleRenConverter owner;
    public TransferContinuation(JalleRenConverter owner, coroutine.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the resume point in the low 31 bits unchanged.
        label |= 0x80000000;
        return owner.loadSongInfo(this);
    }
}
