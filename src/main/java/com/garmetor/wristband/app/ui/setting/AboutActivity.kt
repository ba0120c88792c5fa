/*
 * Builds the about screen: it sets the toolbar title, shows a fixed version label, and makes a
 * phrase in the terms and privacy text clickable so it opens the privacy policy screen.
 */
package com.garmetor.wristband.app.ui.setting

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.github.rennelio.tool.widget.ktx.setLinkTextClick
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity
import com.garmetor.wristband.app.ui.base.BaseAppActivity

class AboutActivity : BaseAppActivity() {

    override fun isInjectable(): Boolean {
        return false
    }

    override fun toolbarTitleRes(): Int {
        return R.string.module_about_us
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_about)

        val tvVersion: TextView = findViewById(R.id.tv_about_version)
        // The version is a fixed literal, so it must be changed by hand for each release.
        tvVersion.text = "v1.4.9"

        //服务协议和隐私政策
        findViewById<TextView>(R.id.tv_auth_police).setLinkTextClick(
            getString(R.string.tip_app_des_2_click),
            getString(R.string.tip_app_des_2_click)
        ) {
            // A tap opens the policy screen on top of this one.
            startActivity(
                Intent(this, PrivacyPolicyActivity::class.java)
            )
        }
    }
}
