/*
 * Sets up the camera screen's window and reports a successful start by broadcast. start builds the
 * launch intent and carries the from_device extra to it.
 */
package com.pritezo.melritec.pro.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.pritezo.melritec.pro.databinding.ActivityCameraBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen camera, hosting camera_nav_graph (the permission step, then the camera). Opened when
 * the watch asks for the phone camera (its shutter then takes the pictures), or from the
 * notification posted for that request.
 */
@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity() {

    companion object {
        const val EXTRA_FROM_DEVICE = "from_device"

        /**
         * @param fromDevice true when the watch asked for the camera
         */
        @JvmStatic
        fun start(context: Context, fromDevice: Boolean) {
            // A context that is not an activity, such as a service or the application, has no task
            // to start into, so the intent asks for a new task.
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra(EXTRA_FROM_DEVICE, fromDevice)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate; as a lateinit property, reading it before then throws.
     */
    lateinit var viewBind: ActivityCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
        // The preview runs under the system bars, and the screen stays on while taking pictures.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Tells CoreMonitor the launch succeeded (it posts the camera notification when this does not
        // arrive within 750 ms of a background start); its receiver is not exported, so the package is set.
        sendBroadcast(Intent("com.pritezo.fitcloudpro.action.CameraLaunch").setPackage(packageName))
    }
}
