/*
 * Suspend block that starts two child coroutines for a ContactsFragment: one runs
 * FragmentLoadContacts and the other FragmentObserveContacts. create makes a fresh instance for
 * the same fragment and stores the scope in p$. invoke builds that instance and runs its body at
 * once. invokeSuspend launches both children in the stored scope and returns without waiting for
 * them.
 */
package contacts;

import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactsStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$;
    public final ContactsFragment fragment;

    public ContactsStarter(ContactsFragment contactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactsStarter contactsStarter = new ContactsStarter(this.fragment, continuation);
        contactsStarter.p$ = obj;
        return contactsStarter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw unless invoke receives a CoroutineScope and a Continuation.
        ContactsStarter contactsStarter = (ContactsStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactsStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure, before either child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        // Both children inherit the scope's context and are scheduled right away with DEFAULT
        // start. They run concurrently, so the order in which loading and observing begin is not
        // fixed.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentLoadContacts(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentObserveContacts(this.fragment, null));
        return Unit.INSTANCE;
    }
}
