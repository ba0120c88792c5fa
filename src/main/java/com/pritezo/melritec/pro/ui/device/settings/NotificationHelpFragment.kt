/*
 * A help screen whose five buttons lead to the settings that can stop notifications reaching the
 * watch. All buttons share one listener that tells them apart by comparing the clicked view with
 * the binding's views. Notification access opens the system listener settings. Background running
 * moves to another destination in the app's navigation graph. The three permission buttons all
 * open this app's details page in system settings. When a system settings screen cannot be
 * started, the failure is only logged and the user stays on this screen.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentNotificationHelpBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import timber.log.Timber

/**
 * Why the watch may get no notifications, with a way to each setting that causes it: notification
 * access, running in the background, and the contacts, phone and SMS permissions.
 */
class NotificationHelpFragment : BaseFragment(R.layout.fragment_notification_help) {

    /**
     * The binding is read through the delegate, so it is only usable while the fragment's view
     * exists, from onViewCreated on.
     */
    val viewBind: FragmentNotificationHelpBinding by FragmentViewBindingDelegate(FragmentNotificationHelpBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves every button; onClick matches the clicked view by identity, so a
        // button missing from its when block does nothing.
        val listener = View.OnClickListener { onClick(it) }
        viewBind.btnNotification.setOnClickListener(listener)
        viewBind.btnBg.setOnClickListener(listener)
        viewBind.btnContacts.setOnClickListener(listener)
        viewBind.btnTelephony.setOnClickListener(listener)
        viewBind.btnSms.setOnClickListener(listener)
    }

    private fun onClick(view: View) {
        when (view) {
            viewBind.btnNotification -> {
                // startActivity throws when no activity handles the action; the exception is
                // caught and logged, so the tap does nothing instead of crashing the screen.
                try {
                    // Below API 22 the older settings action name is used.
                    if (Build.VERSION.SDK_INT < 22) {
                        startActivity(Intent("android.settings.NOTIFICATION_LISTENER_SETTINGS"))
                    } else {
                        startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            viewBind.btnBg -> {
                // This one stays inside the app: it opens the destination of the toBgRunSettings
                // action with the app's default animation.
                findNavController().navigateDefaultAnim(ActionOnlyNavDirections(R.id.toBgRunSettings))
            }
            // Contacts, phone and SMS are granted on the app's details page of the system settings.
            viewBind.btnContacts, viewBind.btnTelephony, viewBind.btnSms -> {
                try {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // The package: URI carrying this app's own package name picks which app's
                    // details page opens.
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
