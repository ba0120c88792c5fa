/*
 * Coroutine callback that receives a list of SimpleEcgRecord and selects its first record in the
 * FriendEcgFragment's view model. invoke creates a new instance carrying the list in L$0 and runs
 * invokeSuspend right away. The body never suspends, so the selection is made before invoke
 * returns.
 */
package app.friend;

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class FriendEcgRecordUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FriendEcgFragment this$0;

    public FriendEcgRecordUpdater(FriendEcgFragment friendEcgFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = friendEcgFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FriendEcgRecordUpdater friendEcgRecordUpdater = new FriendEcgRecordUpdater(this.this$0, continuation);
        friendEcgRecordUpdater.L$0 = obj;
        return friendEcgRecordUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FriendEcgRecordUpdater friendEcgRecordUpdater = (FriendEcgRecordUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        friendEcgRecordUpdater.invokeSuspend(unit);
        // The result of invokeSuspend is dropped and Unit is returned, since the body finishes
        // without suspending.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // A null list, an empty list (firstOrNull gives null) or a null first entry all leave the
        // selection unchanged; for example [r1, r2] selects r1, and [] selects nothing.
        if (list != null) {
            SimpleEcgRecord simpleEcgRecord = (SimpleEcgRecord) CollectionsKt.firstOrNull(list);
            if (simpleEcgRecord != null) {
                KProperty[] kPropertyArr = FriendEcgFragment.$$delegatedProperties;
                // Only the first record is chosen here; any later entries in the list are ignored.
                this.this$0.getViewModel().selectRecord(simpleEcgRecord);
            }
        }
        return Unit.INSTANCE;
    }
}
