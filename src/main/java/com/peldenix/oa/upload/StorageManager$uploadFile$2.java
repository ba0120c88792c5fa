/*
 * Failure callback for the SFInfo fetch: it unboxes the code and passes code and message straight
 * to the caller's onFailure. No cache is written, so the next upload fetches again.
 */
package com.peldenix.oa.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StorageManager$uploadFile$2 extends Lambda implements Function2 {
    final Function2 $onFailure;

    public StorageManager$uploadFile$2(Function2 onFailure) {
        super(2);
        this.$onFailure = onFailure;
    }

    @Override
    public Object invoke(Object code, Object message) {
        // code arrives boxed and must be a Number.
        invoke(((Number) code).intValue(), (String) message);
        return Unit.INSTANCE;
    }

    public final void invoke(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.$onFailure.invoke(code, message);
    }
}
