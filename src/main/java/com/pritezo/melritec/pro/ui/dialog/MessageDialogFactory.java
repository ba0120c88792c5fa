/*
 * Builds a MessageDialogFragment whose title and message sit in one Arguments parcelable under
 * "parcelArgs"; the caller shows it and picks the tag.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.os.Bundle;

public abstract class MessageDialogFactory {
    public static MessageDialogFragment createMessageDialog(String title, String message) {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        MessageDialogFragment.Arguments arguments = new MessageDialogFragment.Arguments(title, message);
        bundle.putParcelable("parcelArgs", arguments);
        messageDialogFragment.setArguments(bundle);
        return messageDialogFragment;
    }
}
