/*
 * Coroutine block bound to a SignUpFragment that takes a FillUserInfo value and navigates from
 * that fragment's NavController to the fill-user destination, carrying the value as the argument.
 * invoke builds a fresh instance through create, which stores the argument in value, and then runs
 * invokeSuspend once. The body has no suspension point, so it finishes in one pass and returns
 * Unit.
 */
package app.auth;

import androidx.navigation.NavController;


import app.nav.AppComponent;

import com.pritezo.melritec.pro.model.auth.FillUserInfo;
import com.pritezo.melritec.pro.ui.auth.SignInFragmentDirections;
import com.pritezo.melritec.pro.ui.auth.SignUpFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FillUserInfoHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create; invokeSuspend reads it back as the FillUserInfo.
     */
    public Object value;
    public final SignUpFragment fragment;

    public FillUserInfoHandler(SignUpFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FillUserInfoHandler fillUserInfoHandler = new FillUserInfoHandler(fragment, continuation);
        fillUserInfoHandler.value = value;
        return fillUserInfoHandler;
    }

    @Override
    public final Object invoke(Object fillUserInfo, Object continuation) {
        // Every call goes through create, so each invocation gets its own instance and its own
        // value field.
        return ((FillUserInfoHandler)create((FillUserInfo)fillUserInfo, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before the fragment is touched.
        ResultKt.throwOnFailure(result);
        FillUserInfo fillUserInfo = (FillUserInfo)value;
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        // Throws on a null value, so navigation is never started without arguments.
        Intrinsics.checkNotNullParameter(fillUserInfo, "parcelArgs");
        AppComponent.navigateSafely(navController, SignInFragmentDirections.Companion.toFillUser(fillUserInfo));
        return Unit.INSTANCE;
    }
}
