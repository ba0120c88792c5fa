/*
 * Offers the same to_privacy_policy navigation as AskPolicyFragmentDirections, as a NavDirections
 * carrying one boolean flag; the private constructor leaves toPrivacyPolicy as the only entry
 * point.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class AboutFragmentDirections private constructor() {
    private data class ToPrivacyPolicy(val showPrivacyPolicy: Boolean) : NavDirections {
        override val actionId: Int = R.id.to_privacy_policy

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and its key matches the one fromBundle
                // requires.
                val result = Bundle()
                result.putBoolean("showPrivacyPolicy", this.showPrivacyPolicy)
                return result
            }
    }

    public companion object {
        public fun toPrivacyPolicy(showPrivacyPolicy: Boolean): NavDirections =
                ToPrivacyPolicy(showPrivacyPolicy)
    }
}
