/*
 * Coroutine callback that mirrors an AsyncValue into FriendEcgFragment's loading view and record
 * adapter. Each call makes a new instance through create, stores the value in L$0 and runs
 * invokeSuspend at once. Three cases are handled: StateWrapper, Loading and Success. Any other
 * AsyncValue leaves the screen untouched. Only a Success changes the adapter's items.
 */
package app.friend;

import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;

import java.util.List;

import health.adapter.HealthDataAdapter;
import async.AsyncValue;
import async.Loading;
import async.StateWrapper;
import com.github.syleza.mvrx.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class FriendEcgStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendEcgFragment this$0;

    public FriendEcgStateHandler(FriendEcgFragment friendEcgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendEcgFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendEcgStateHandler friendEcgStateHandler = new FriendEcgStateHandler(this.this$0, continuation);
        friendEcgStateHandler.L$0 = obj;
        return friendEcgStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FriendEcgStateHandler friendEcgStateHandler = (FriendEcgStateHandler) create((AsyncValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendEcgStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AsyncValue asyncValue = (AsyncValue) this.L$0;
        // A StateWrapper value puts the view into its loading indicator, while a Loading value
        // shows an error state with a string resource id.
        if (asyncValue instanceof StateWrapper) {
            KProperty[] kPropertyArr = FriendEcgFragment.$$delegatedProperties;
            this.this$0.getViewBind().loadingView.showLoading();
        } else if (asyncValue instanceof Loading) {
            KProperty[] kPropertyArr2 = FriendEcgFragment.$$delegatedProperties;
            this.this$0.getViewBind().loadingView.showError(2132084914);
        } else if (asyncValue instanceof Success) {
            List list = (List) ((Success) asyncValue).value;
            // A null or empty result shows an info message, and a non-empty one hides the loading
            // view (8 is View.GONE). Either way the adapter gets the list, so a null result also
            // becomes null items.
            if (list == null || list.isEmpty()) {
                KProperty[] kPropertyArr3 = FriendEcgFragment.$$delegatedProperties;
                this.this$0.getViewBind().loadingView.showInfo(2132084910);
            } else {
                KProperty[] kPropertyArr4 = FriendEcgFragment.$$delegatedProperties;
                this.this$0.getViewBind().loadingView.setVisibility(8);
            }
            HealthDataAdapter healthDataAdapter = this.this$0.adapter;
            healthDataAdapter.items = list;
            // notifyDataSetChanged rebinds every row, because the whole list is replaced rather
            // than compared.
            healthDataAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
