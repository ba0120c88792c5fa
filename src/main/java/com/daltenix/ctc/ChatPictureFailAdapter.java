package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.IChatPictureCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference that forwards (code, message) to IChatPictureCallback.onFail on the bound
 * receiver.
 */
public final class ChatPictureFailAdapter extends FunctionReferenceImpl implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing, so index has no effect on behaviour.
        switch (index) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                String str = (String) obj2;
                // A null message throws before onFail is reached; the code is unboxed from any
                // Number.
                Intrinsics.checkNotNullParameter(str, "p1");
                ((IChatPictureCallback) receiver).onFail(intValue, str);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "p1");
                ((IChatPictureCallback) receiver).onFail(intValue, str);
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
