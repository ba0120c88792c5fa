/*
 * Shows a consent screen with a tappable privacy-policy link and two buttons, each of which
 * reports the user's choice to AuthPoliceViewModel before closing the screen; pressing back
 * reports a cancel.
 */
package com.garmetor.wristband.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.rennelio.tool.widget.ktx.setLinkTextClick
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.account.PrivacyPolicyActivity
import com.garmetor.wristband.app.ui.base.BaseAppActivity
import kotlinx.coroutines.launch

class AuthPoliceActivity : BaseAppActivity() {

    lateinit var viewModel: AuthPoliceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_police)


        // The factory is inherited from BaseAppActivity, so the view model comes from the shared
        // injection setup.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(AuthPoliceViewModel::class.java)

        findViewById<TextView>(R.id.tv_app_des2).setLinkTextClick(getString(R.string.tip_app_des_2), getString(R.string.tip_app_des_2_click)) {
            startActivity(Intent(this@AuthPoliceActivity, PrivacyPolicyActivity::class.java))
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            // finish() runs only after cancel() returns, so the choice is recorded before the
            // screen closes; launchWhenStarted holds the block until the activity is started.
            lifecycleScope.launchWhenStarted {
                viewModel.cancel()
                finish()
            }
        }

        findViewById<Button>(R.id.btn_sure).setOnClickListener {
            lifecycleScope.launchWhenStarted {
                viewModel.agree()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Unlike the buttons, the cancel call here is not awaited: super.onBackPressed() closes
        // the screen at once while the coroutine runs.
        lifecycleScope.launch {
            viewModel.cancel()
        }
        super.onBackPressed()
    }


}
