/*
 * Suspend lambda that moves on from the fill-user screen once a Boolean outcome arrives. On true,
 * it calls l on the fragment's NavController with an action id, a bundle flag and empty options.
 * On false, it calls p on that controller. Each invoke makes a fresh copy that holds the flag in
 * Z$0 and runs it straight away, without suspending.
 */
package app.auth;

import android.os.Bundle;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.auth.FillUserFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FillUserNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final FillUserFragment this$0;

    public FillUserNavigation(FillUserFragment fillUserFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fillUserFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FillUserNavigation fillUserNavigation = new FillUserNavigation(this.this$0, continuation);
        fillUserNavigation.Z$0 = ((Boolean) obj).booleanValue();
        return fillUserNavigation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null first argument fails with NullPointerException while unboxing, before any copy is
        // created.
        return ((FillUserNavigation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.Z$0;
        FillUserFragment fillUserFragment = this.this$0;
        if (z) {
            androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fillUserFragment);
            // The NavOptions are built with no settings and only fill the options slot of the call
            // below.
            androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().build();
            try {
                Bundle bundle = new Bundle();
                // isAfterFillUser is the only argument in the bundle and is always true on this
                // path.
                bundle.putBoolean("isAfterFillUser", true);
                navController.l(R.id.action_syncSet_To_EXTRA_CARD, bundle, navOptions);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            androidx.navigation.fragment.FragmentKt.findNavController(fillUserFragment).p();
        }
        return Unit.INSTANCE;
    }
}
