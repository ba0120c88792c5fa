/*
 * A one-argument Kotlin function object that receives the failure message. The two callbacks are
 * stored as Lambda and cast back to Function1 to be invoked.
 */
package app.chat.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

/**
 * Runs when the cloud SDK refuses or fails to initialize (for example without an app key). The
 * failure text is logged, the helper is marked inactive, and both init callbacks get false, so the
 * callers take their error path. The counterpart of VersionInitCallback, which handles success.
 */
public final class InitFailCallback extends Lambda implements Function1 {
    public final Lambda onInitSuccess;
    public final Lambda onVersionResult;

    public InitFailCallback(Function1 onInitSuccess, Function1 onVersionResult) {
        // Arity 1 for Kotlin's function-type machinery.
        super(1);
        // Both arguments must be Lambda subclasses, as these casts require; any other Function1
        // throws ClassCastException here.
        this.onInitSuccess = (Lambda) onInitSuccess;
        this.onVersionResult = (Lambda) onVersionResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String message = (String) value;
        // A null message throws before anything is logged or reset.
        Intrinsics.checkNotNullParameter(message, "it");
        ChatApiHelper.log("mltCloud init fail ->" + message);
        // Set before the callbacks run, so they already see the helper as inactive.
        ChatApiHelper.isActive = false;
        ((Function1) this.onInitSuccess).invoke(Boolean.FALSE);
        ((Function1) this.onVersionResult).invoke(Boolean.FALSE);
        // Always returns Unit; callers learn of the failure only through the two false results.
        return Unit.INSTANCE;
    }
}
