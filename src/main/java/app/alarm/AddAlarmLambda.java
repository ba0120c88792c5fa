/*
 * Coroutine body launched by AddAlarmClickListener that navigates to a fixed destination unless
 * the alarm list is full. It reads the count straight from the fragment's MultiTypeAdapter
 * entries, not getItemCount, so the adapter's trailing extra row is not counted. The body has no
 * suspension point and runs to completion in one invokeSuspend call.
 */
package app.alarm;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;

import java.util.ArrayList;
import java.util.List;


import app.nav.AppComponent;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddAlarmLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmListFragment fragment;

    public AddAlarmLambda(AlarmListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AddAlarmLambda(fragment, completion);
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        // Builds a fresh instance bound to the new continuation and runs its body with Unit as the
        // resume value, so the result is always Unit.
        AddAlarmLambda lambda = (AddAlarmLambda)this.create((CoroutineScope)obj1, (Continuation)obj2);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        AlarmListFragment fragment = this.fragment;
        MultiTypeAdapter adapter = fragment.adapter;
        List items = (ArrayList)adapter.entries;
        // A null entries list counts as 0. Example: 4 alarms is below the limit and navigation
        // goes ahead, while 5 shows the toast and returns.
        int size = items != null ? items.size() : 0;
        if (size >= 5) {
            Toast.makeText(fragment.requireContext(), 2132083130, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }

        NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        NavOptions callbacks = AppComponent.defaultNavOptions().build();
        int exception = 2131429452;
        Bundle builder = new Bundle();
        // The position argument is -1, which is not an index of any element in the adapter's list.
        builder.putInt("position", -1);
        // A navigation failure is only printed, so the user stays on the list with no feedback.
        try {
            nav.navigate(exception, builder, callbacks);
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
