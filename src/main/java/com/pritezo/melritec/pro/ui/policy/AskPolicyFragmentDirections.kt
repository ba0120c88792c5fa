/*
 * Wraps the action R.id.to_privacy_policy and one boolean flag into a NavDirections, so callers
 * never build the argument Bundle themselves.
 */
package com.pritezo.melritec.pro.ui.policy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class AskPolicyFragmentDirections private constructor() {
    private data class ToPrivacyPolicy(val showPrivacyPolicy: Boolean) : NavDirections {
        override val actionId: Int = R.id.to_privacy_policy

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the one PrivacyPolicyFragmentArgs.fromBundle looks up, or
                // that call throws.
                result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
                return result
            }
    }

    public companion object {
        public fun toPrivacyPolicy(showPrivacyPolicy: Boolean): NavDirections =
                ToPrivacyPolicy(showPrivacyPolicy)
    }
}
