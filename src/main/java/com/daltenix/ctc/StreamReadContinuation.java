/*
 * Holds the suspended state of the static ShellRepository.readStream: a byte buffer, a long
 * offset, the WebSocket and InputStream in use, the last result and a state word. On resume it
 * stores the result, sets the top bit of state and re-enters readStream with itself.
 */
package com.daltenix.ctc;

import java.io.InputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.WebSocket;

public final class StreamReadContinuation extends ContinuationImpl {
    public byte[] buffer;
    public long offset;
    public Object result;

    public final ShellRepository this$0;
    public WebSocket webSocket;
    public InputStream is;
    public int state;

    public StreamReadContinuation(ShellRepository shellRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = shellRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ShellRepository.readStream(this.this$0, null, null, this);
    }
}
