/*
 * A click listener for AskPolicyFragment. Index 0 passes a new PrimaryClickCoroutine to the b
 * method of the fragment's lifecycle scope, and any other index passes a SecondaryClickCoroutine.
 * Each coroutine gets the fragment and a null second argument.
 */
package app.policy;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment;

import kotlin.reflect.KProperty;

public final class PolicyClickListener implements View.OnClickListener {

    public final int index;
    public final AskPolicyFragment fragment;

    public PolicyClickListener(AskPolicyFragment askPolicyFragment, int i) {
        this.index = i;
        this.fragment = askPolicyFragment;
    }

    @Override
    public final void onClick(View view) {
        AskPolicyFragment askPolicyFragment = this.fragment;
        switch (this.index) {
            case 0: {
                KProperty[] properties = AskPolicyFragment.delegatedProperties;
                // Each click builds a new coroutine object, so one click's run holds no state from
                // an earlier one.
                LifecycleOwnerKt.getLifecycleScope(askPolicyFragment).b(new PrimaryClickCoroutine(askPolicyFragment, null));
                return;
            }
            default: {
                KProperty[] properties = AskPolicyFragment.delegatedProperties;
                // Every index other than 0 ends up here, not only 1.
                LifecycleOwnerKt.getLifecycleScope(askPolicyFragment).b(new SecondaryClickCoroutine(askPolicyFragment, null));
                return;
            }
        }
    }
}
