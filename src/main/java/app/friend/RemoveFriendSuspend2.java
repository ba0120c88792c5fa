/*
 * Suspend block that returns a mutable list of friends without the first entry whose user id
 * equals $userId. It makes no suspending calls, so invoke returns the finished list directly from
 * invokeSuspend.
 */
package app.friend;

import com.pritezo.melritec.pro.model.friend.Friend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collectionutil.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class RemoveFriendSuspend2 extends SuspendLambda implements Function1<Object, Object> {
    public final List $friends;
    public final long $userId;

    public RemoveFriendSuspend2(List list, long j, Continuation continuation) {
        super(1, continuation);
        this.$friends = list;
        this.$userId = j;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RemoveFriendSuspend2(this.$friends, this.$userId, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((RemoveFriendSuspend2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList friends = CollectionUtils.toMutableList((Collection) this.$friends);
        int size = friends.size();
        // drop the first friend with the given user id
        for (int i = 0; i < size; i++) {
            if (((Friend) friends.get(i)).getUserId() == this.$userId) {
                // Returning right after the removal keeps any later duplicates and stops the loop
                // before it reads past the shortened list, whose length no longer matches the
                // saved bound. For example, ids [5, 7, 5] with $userId 5 give [7, 5].
                friends.remove(i);
                return friends;
            }
        }
        // When no entry matches, the list is returned with every element still in place.
        return friends;
    }
}
