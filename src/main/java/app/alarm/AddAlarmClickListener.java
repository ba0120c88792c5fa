/*
 * Handles a click for AlarmListFragment in one of two ways, chosen by the action code given at
 * construction. Action 0 either prompts that the state is unavailable or shows
 * AlarmConfirmDialogFragment. Any other action launches AddAlarmLambda on the fragment's lifecycle
 * scope, which checks the alarm limit and navigates.
 */
package app.alarm;

import android.view.View;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;

import app.lifecycle.LifecycleUtil;
import kotlin.reflect.KProperty;

public final class AddAlarmClickListener implements View.OnClickListener {
    public final int action;
    public final AlarmListFragment fragment;

    public AddAlarmClickListener(AlarmListFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AlarmListFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                // The state is checked at click time, so the dialog only appears while the view
                // model's state holder does not report unavailable.
                if (fragment.getViewModel().stateHolder.isUnavailable()) {
                    fragment.promptUnavailable();
                }
                else {
                    new AlarmConfirmDialogFragment().show(fragment.getChildFragmentManager(), null);
                }
                break;
            }
            default: {
                KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                LifecycleUtil.lifecycleScope(fragment).launch(new AddAlarmLambda(fragment, null));
                break;
            }
        }
    }
}
