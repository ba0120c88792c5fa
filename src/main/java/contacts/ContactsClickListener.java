/*
 * Routes clicks on the contacts screen to the fragment. Action 0 opens the contact picker, and any
 * other action launches a BookFragmentCallback coroutine in the fragment's lifecycle scope.
 */
package contacts;

import android.view.View;

import app.lifecycle.LifecycleHelper;

import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ContactsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the picker, and every other value for the coroutine.
     */
    public final int action;
    public final ContactsFragment fragment;

    public ContactsClickListener(ContactsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactsFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = ContactsFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openContactPicker();
                return;

            default:
                KProperty[] kPropertyArr2 = ContactsFragment.properties;
                LifecycleHelper.getLifecycleScope(fragment).launch(new BookFragmentCallback(fragment, null));
        }
    }
}
