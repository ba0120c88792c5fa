/*
 * Passes a file's absolute path to X4.i_2.g together with the tag "text2Audio", then hands the
 * same path string to a one-argument callback. create reuses the stored file and callback, and
 * invoke runs the body at once with Unit as the resumed value.
 */
package com.daltenix.ctc;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FilePathLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept across create, so every run of this body works on the same file.
     */
    public final File label;
    public final Function1 param;

    public FilePathLambda(File file, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.label = file;
        this.param = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilePathLambda(this.label, this.param, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((FilePathLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        File file = this.label;
        String absolutePath = file.getAbsolutePath();
        // getAbsolutePath is non-null for a File; the check only guards the Kotlin non-null type.
        Intrinsics.checkNotNullExpressionValue(absolutePath, "path.absolutePath");
        X4.i_2.g(absolutePath, "text2Audio");
        String absolutePath2 = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "path.absolutePath");
        // Runs only after X4.i_2.g returns, so an exception there means the callback never
        // receives the path.
        this.param.invoke(absolutePath2);
        return Unit.INSTANCE;
    }
}
