/*
 * Suspension state for BitmapExporter.convertAndWriteImage. It holds the processor, context,
 * directory, two stored values, eight integer slots, the last result and a label.
 */
package app.album2;

import android.content.Context;

import app.image.BitmapExporter;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// convertAndWriteImage 的挂起状态
public final class MultiStepContinuation extends ContinuationImpl {
    public BitmapExporter processor;
    public Context context;
    public File directory;
    public Object firstValue;
    public Object secondValue;
    public int index1;
    public int index2;
    public int index3;
    public int index4;
    public int index5;
    public int index6;
    public int index7;
    public int index8;
    public Object result;
    public int label;
    public final BitmapExporter owner;

    public MultiStepContinuation(BitmapExporter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resume, the result is stored and the high bit of label is set. convertAndWriteImage
        // is then re-entered with null for its other three arguments and this object as
        // continuation.
        label |= 0x80000000;
        return owner.convertAndWriteImage(null, null, null, this);
    }
}
