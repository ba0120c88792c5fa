/*
 * Only inflates its binding and sets it as content; the nav host in that layout runs the account
 * screens. start opens it from any caller holding a Context.
 */
package com.pritezo.melritec.pro.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritezo.melritec.pro.databinding.ActivityAuthBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Account screens: hosts auth_nav_graph (sign in, sign up, reset password, fill user) in its
 * nav_host. Opened at launch when nobody is signed in, and from the settings for a guest.
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are added; AuthActivity reads nothing from its intent.
            context.startActivity(Intent(context, AuthActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding stays local because nothing else in the activity touches the views.
        val viewBind = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
    }
}
