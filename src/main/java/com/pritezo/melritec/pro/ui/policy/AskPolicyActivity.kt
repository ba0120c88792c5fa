/*
 * Hosts the policy prompt as a plain activity; all prompt logic lives in the fragments of its
 * navigation host.
 */
package com.pritezo.melritec.pro.ui.policy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritezo.melritec.pro.databinding.ActivityAskPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the privacy policy agreement before anything else runs. Hosts ask_policy_nav_graph
 * (AskPolicyFragment, then PrivacyPolicyFragment for reading the texts) in its nav_host.
 */
@AndroidEntryPoint
class AskPolicyActivity : Hilt_AskPolicyActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // start builds an explicit intent with no extras and no flags, using the caller's
            // context.
            context.startActivity(Intent(context, AskPolicyActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBind = ActivityAskPolicyBinding.inflate(layoutInflater)
        // Only the inflated layout is set here; its nav host loads the fragments.
        setContentView(viewBind.root)
    }
}
