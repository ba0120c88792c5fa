/*
 * Reminder navigation host that, after base creation, hands one fixed resource id to D().w.
 */
package com.pritezo.melritec.pro.ui.device.settings.reminder;

import android.os.Bundle;

import app.reminder.HiltReminderNavHostFragment;

public final class ReminderFragment extends HiltReminderNavHostFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D().w(2131886089);
    }
}
