/*
 * Coroutine callback that receives a FriendWithUserInfo search result and navigates away from
 * FriendSearchFragment. It opens the friend detail screen when the result holds a Friend. Failing
 * that, it opens the user detail screen when it holds a UserInfo. When both are null it does
 * nothing. invoke builds a fresh instance holding the result in L$0 and runs invokeSuspend at
 * once. Both routes build the same navigation options.
 */
package app.friend;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.friend.Friend;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptions;
import app.nav.AppComponent;

public final class FriendSearchResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendSearchFragment this$0;

    public FriendSearchResultHandler(FriendSearchFragment friendSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendSearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendSearchResultHandler friendSearchResultHandler = new FriendSearchResultHandler(this.this$0, continuation);
        friendSearchResultHandler.L$0 = obj;
        return friendSearchResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FriendSearchResultHandler friendSearchResultHandler = (FriendSearchResultHandler) create((FriendWithUserInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendSearchResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FriendWithUserInfo friendWithUserInfo = (FriendWithUserInfo) this.L$0;
        Friend friend = friendWithUserInfo.friend;
        // A known friend takes precedence: userInfo is only consulted when friend is null, so a
        // result carrying both opens the friend screen.
        if (friend != null) {
            NavOptions.Builder navOptionsBuilder = AppComponent.newNavOptionsBuilder();
            // On navigation, every destination above layout_main is popped. layout_main itself
            // stays (inclusive false), and the popped screens' state is discarded (save state
            // false).
            navOptionsBuilder.popUpToId = R.id.layout_main;
            navOptionsBuilder.popUpToInclusive = false;
            navOptionsBuilder.popUpToSaveState = false;
            NavOptions navOptions = navOptionsBuilder.build();
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0);
            Friend friend2 = friendWithUserInfo.friend;
            Intrinsics.checkNotNullParameter(friend2, "friend");
            // The directions carry the whole Friend object to the detail destination, using the
            // options built above.
            AppComponent.navigate(navController, new FriendDetailDirections(friend2), navOptions);
        } else {
            UserInfo userInfo = friendWithUserInfo.userInfo;
            if (userInfo != null) {
                // Same pop rules as the friend branch, built separately for the user detail route.
                NavOptions.Builder navOptionsBuilder2 = AppComponent.newNavOptionsBuilder();
                navOptionsBuilder2.popUpToId = R.id.layout_main;
                navOptionsBuilder2.popUpToInclusive = false;
                navOptionsBuilder2.popUpToSaveState = false;
                NavOptions navOptions2 = navOptionsBuilder2.build();
                AppComponent.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0), new UserDetailDirections(userInfo), navOptions2);
            }
        }
        return Unit.INSTANCE;
    }
}
