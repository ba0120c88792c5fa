/*
 * Turns a two-argument Kotlin function call into a call to onFail on the bound receiver, which is
 * cast to IChatPictureCallback. The first argument is read as an int code and the second as a
 * non-null message string. The stored index picks a branch, but every branch takes the same path
 * and returns Unit.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.IChatPictureCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPictureFailAdapter extends FunctionReferenceImpl implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (index) {
            case 0: {
                // Any Number is accepted as the code; intValue keeps only the low 32 bits, so a
                // Long of 4294967301 becomes 5.
                int code = ((Number) p0).intValue();
                String message = (String) p1;
                // Throws on a null message before the receiver is touched.
                Intrinsics.checkNotNullParameter(message, "p1");
                ((IChatPictureCallback) receiver).onFail(code, message);
                return Unit.INSTANCE;
            }
            default: {
                int code = ((Number) p0).intValue();
                String message = (String) p1;
                Intrinsics.checkNotNullParameter(message, "p1");
                ((IChatPictureCallback) receiver).onFail(code, message);
                return Unit.INSTANCE;
            }
        }
    }

    public ChatPictureFailAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    public final int index;
}
