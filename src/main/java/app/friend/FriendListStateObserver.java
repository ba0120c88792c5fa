/*
 * Maps the asyncFriends value of each FriendViewState onto a FriendListFragment's loading view,
 * list and empty view, and hands the loaded friends to the fragment's FriendAdapter. create stores
 * the state in a new instance and invoke renders it at once; nothing suspends.
 */
package app.friend;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;

import java.util.List;

import adapters.FriendAdapter;
import asyncstate.AsyncValue;
import asyncstate.FailState;
import asyncstate.LoadingState;
import asyncstate.SuccessState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class FriendListStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the FriendViewState passed to invoke; create sets it.
     */
    public Object state;
    public final FriendListFragment this$0;

    public FriendListStateObserver(FriendListFragment friendListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendListStateObserver friendListStateObserver = new FriendListStateObserver(this.this$0, continuation);
        friendListStateObserver.state = obj;
        return friendListStateObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FriendListStateObserver friendListStateObserver = (FriendListStateObserver) create((FriendViewState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendListStateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any other AsyncValue subtype changes nothing on screen.
        AsyncValue async = ((FriendViewState) this.state).asyncFriends;
        FriendListFragment friendListFragment = this.this$0;
        // While loading, both the list and the empty view are hidden (8 is View.GONE), so only the
        // loading indicator shows.
        if (async instanceof LoadingState) {
            KProperty[] kPropertyArr = FriendListFragment.$$delegatedProperties;
            friendListFragment.getViewBind().loadingView.showLoading();
            friendListFragment.getViewBind().recyclerView.setVisibility(8);
            friendListFragment.getViewBind().emptyView.setVisibility(8);
        } else if (async instanceof FailState) {
            KProperty[] kPropertyArr = FriendListFragment.$$delegatedProperties;
            friendListFragment.getViewBind().loadingView.showError(R.string.qc_module_card_view_loading);
        } else if (async instanceof SuccessState) {
            List friends = (List) ((SuccessState) async).value;
            KProperty[] kPropertyArr = FriendListFragment.$$delegatedProperties;
            friendListFragment.getViewBind().loadingView.setVisibility(8);
            // A null or empty list shows the empty view, and one or more friends shows the list (0
            // is View.VISIBLE). The view not chosen keeps its current visibility.
            if (friends != null && !friends.isEmpty()) {
                friendListFragment.getViewBind().recyclerView.setVisibility(0);
            } else {
                friendListFragment.getViewBind().emptyView.setVisibility(0);
            }
            FriendAdapter adapter = friendListFragment.adapter;
            // The adapter receives the list even when it is null or empty, and
            // notifyDataSetChanged redraws every row because no diff is computed.
            adapter.items = friends;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
