/*
 * Continuation for ContactsViewModel.addContact that holds the view model, an int and the last
 * result while that suspend function is paused.
 */
package contacts;

import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactsModelContinuation extends ContinuationImpl {
    public ContactsViewModel L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ContactsViewModel model;

    public ContactsModelContinuation(ContactsViewModel contactsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.model = contactsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this call as a resume, so addContact can tell it
        // apart from a fresh call and continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.model.addContact(null, this);
    }
}
