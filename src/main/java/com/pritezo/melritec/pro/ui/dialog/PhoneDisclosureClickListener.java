/*
 * Click handler for the phone number disclosure dialog. It posts a fragment result under
 * "phone_number_disclosure_result" with a boolean "agreed", which reaches whoever listens for that
 * key on the owner's fragment manager. No dismiss call is made here.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

public final class PhoneDisclosureClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PhoneNumberDisclosureDialogFragment owner;

    public PhoneDisclosureClickListener(PhoneNumberDisclosureDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            // Kind 0 reports agreement.
            case 0:
                PhoneNumberDisclosureDialogFragment phoneNumberDisclosureDialogFragment = this.owner;
                Bundle bundle = new Bundle();
                bundle.putBoolean("agreed", true);
                FragmentKt.setFragmentResult(phoneNumberDisclosureDialogFragment, "phone_number_disclosure_result", bundle);
                return;
            // Every kind other than 0 reports agreed=false under the same result key, so a
            // listener sees one key for both outcomes.
            default:
                PhoneNumberDisclosureDialogFragment disclosureDialogFragment = this.owner;
                Bundle declinedBundle = new Bundle();
                declinedBundle.putBoolean("agreed", false);
                FragmentKt.setFragmentResult(disclosureDialogFragment, "phone_number_disclosure_result", declinedBundle);
                return;
        }
    }
}
