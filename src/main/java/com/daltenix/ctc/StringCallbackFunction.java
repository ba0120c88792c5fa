/*
 * Adapts a one-argument function into ISimpleCallback.onSuccess: invoke casts its argument to
 * String, rejects null, forwards the string and returns Unit. The classId given at construction
 * selects a switch branch, but every branch performs those same steps.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.interfaces.ISimpleCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackFunction extends Lambda implements Function1 {
    /**
     * Any int is accepted; values outside 0 to 7 fall to the default branch, which behaves like
     * the others.
     */
    public final int classId;
    public final ISimpleCallback param;

    public StringCallbackFunction(ISimpleCallback callback, int classId) {
        super(1);
        this.classId = classId;
        this.param = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Each classId value, listed or not, follows the same cast, null check and onSuccess call,
        // so changing one branch changes behaviour only for that id.
        switch (this.classId) {
            case 0:
                String it = (String) p1;
                // A null argument throws here before onSuccess is reached; an argument that is not
                // a String has already failed the cast with ClassCastException.
                Intrinsics.checkNotNullParameter(it, "it");
                this.param.onSuccess(it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.param.onSuccess(it2);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.param.onSuccess(it3);
                return Unit.INSTANCE;
            case 3:
                String it4 = (String) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.param.onSuccess(it4);
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.param.onSuccess(it5);
                return Unit.INSTANCE;
            case 5:
                String it6 = (String) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.param.onSuccess(it6);
                return Unit.INSTANCE;
            case 6:
                String it7 = (String) p1;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.param.onSuccess(it7);
                return Unit.INSTANCE;
            case 7:
                String it8 = (String) p1;
                Intrinsics.checkNotNullParameter(it8, "it");
                this.param.onSuccess(it8);
                return Unit.INSTANCE;
            default:
                String it9 = (String) p1;
                Intrinsics.checkNotNullParameter(it9, "it");
                this.param.onSuccess(it9);
                return Unit.INSTANCE;
        }
    }
}
