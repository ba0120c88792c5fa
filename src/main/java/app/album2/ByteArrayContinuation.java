/*
 * Holds the locals and resume state of BitmapExporter.encodeBitmapToBytes while it is suspended.
 */
package app.album2;

import app.image.BitmapExporter;

import java.io.ByteArrayOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// encodeBitmapToBytes 的挂起状态
public final class ByteArrayContinuation extends ContinuationImpl {
    public byte[] data;
    public ByteArrayOutputStream output;
    public Object result;
    public int label;
    public final BitmapExporter owner;

    public ByteArrayContinuation(BitmapExporter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label, then re-enters encodeBitmapToBytes with a null first
        // argument and this object.
        label |= 0x80000000;
        return owner.encodeBitmapToBytes(null, this);
    }
}
