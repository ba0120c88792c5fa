/*
 * Shows the load status of a list in a FriendMsgFragment: it maps one Async value onto the
 * fragment's loading view, recycler view and adapter. Loading shows the loader and hides the list.
 * Fail shows a retry error. Success hides the loader, shows either the list or a no-data message,
 * and passes the payload to the adapter. Any other Async subtype changes nothing. Like the other
 * handlers, invoke runs on a copy made by create, with the value kept in L$0.
 */
package app.friend;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Fail;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class FriendMsgStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendMsgFragment this$0;

    public FriendMsgStateHandler(FriendMsgFragment friendMsgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendMsgFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FriendMsgStateHandler handler = new FriendMsgStateHandler(this.this$0, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object asyncValue, Object continuation) {
        // Throws ClassCastException if the value is not an Async.
        FriendMsgStateHandler handler = (FriendMsgStateHandler) create((Async) asyncValue, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Async asyncValue = (Async) this.L$0;
        boolean isLoading = asyncValue instanceof Loading;
        FriendMsgFragment friendMsgFragment = this.this$0;
        if (isLoading) {
            KProperty<Object>[] delegatedProperties = FriendMsgFragment.$$delegatedProperties;
            friendMsgFragment.getViewBind().loadingView.showLoading();
            // The recycler view goes to View.GONE while loading, so only the loader is visible.
            friendMsgFragment.getViewBind().recyclerView.setVisibility(8);
        } else if (asyncValue instanceof Fail) {
            KProperty<Object>[] delegatedProperties = FriendMsgFragment.$$delegatedProperties;
            // The recycler view's visibility is left as it was, for example GONE after an earlier
            // Loading.
            friendMsgFragment.getViewBind().loadingView.showError(R.string.error_retry);
        } else if (asyncValue instanceof Success) {
            // c is the success payload, cast unchecked to List; a null payload is allowed and
            // handled like an empty list below.
            List list = (List) ((Success) asyncValue).c;
            KProperty<Object>[] delegatedProperties = FriendMsgFragment.$$delegatedProperties;
            friendMsgFragment.getViewBind().loadingView.setVisibility(8);
            // `^ true` negates isEmpty. For example, 3 items make the recycler visible, while null
            // or 0 items go to the else branch.
            if (list != null && (list.isEmpty() ^ true)) {
                friendMsgFragment.getViewBind().recyclerView.setVisibility(0);
            } else {
                // The recycler view is not made visible here, so after an earlier Loading it stays
                // GONE.
                friendMsgFragment.getViewBind().loadingView.showInfo(R.string.common_no_data);
            }
            Ob.v_2 adapter = friendMsgFragment.adapter;
            // Set even when the list is null or empty, so the adapter's c always matches the
            // latest Success before notifyDataSetChanged refreshes it.
            adapter.c = list;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
