/*
 * Two-argument callback that takes a text value and an id, stores the value in a shared reference,
 * then blocks the calling thread while a coroutine forwards the id and both references through the
 * scope. The kind field picks the variant: 0 treats the first argument as a result and runs
 * PairSender, and any other value treats it as a play URL and runs PairEmitter2.
 */
package app.sync;

import channels.ResultScope;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SelectResultHandler extends Lambda implements Function2 {
    public final int kind;
    public final Ref.ObjectRef resultRef;
    public final ResultScope scope;
    public final Ref.ObjectRef resultRef2;

    public SelectResultHandler(Ref.ObjectRef resultRef, ResultScope scope, Ref.ObjectRef resultRef2, int kind) {
        super(2);
        this.kind = kind;
        this.resultRef = resultRef;
        this.scope = scope;
        this.resultRef2 = resultRef2;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (this.kind) {
            case 0: {
                String result = (String) var1;
                String id = (String) var2;
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(id, "id");
                Ref.ObjectRef resultRef = this.resultRef;
                // The value is written before runBlocking starts, so the coroutine already sees it
                // through the shared reference.
                resultRef.element = result;
                // runBlocking with an empty context runs the sender on this thread and returns
                // only after it completes, so invoke yields Unit only once the pair has been
                // handled.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PairSender(this.scope, id, resultRef, this.resultRef2, null));
                return Unit.INSTANCE;
            }
            default: {
                String playUrl = (String) var1;
                String id = (String) var2;
                Intrinsics.checkNotNullParameter(playUrl, "playUrl");
                Intrinsics.checkNotNullParameter(id, "id");
                Ref.ObjectRef resultRef = this.resultRef;
                resultRef.element = playUrl;
                // The references go in swapped order here, resultRef2 before resultRef, the
                // reverse of the result branch.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PairEmitter2(this.scope, id, this.resultRef2, resultRef, null));
                return Unit.INSTANCE;
            }
        }
    }
}
