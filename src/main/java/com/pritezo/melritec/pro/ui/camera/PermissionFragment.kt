/*
 * Decides on creation whether the camera can open. A permission already granted navigates straight
 * on. Otherwise the system dialog is shown once, and its answer either navigates on or finishes
 * the activity.
 */
package com.pritezo.melritec.pro.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.ui.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * The start of the camera screens: asks for the camera permission, then goes on to the camera. A
 * refusal closes the camera activity.
 */
class PermissionFragment : BaseFragment() {

    /**
     * Registered as a field so that it exists before onCreate launches it.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onPermissionGranted()
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else if (savedInstanceState == null) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onPermissionGranted() {
        // Navigating needs the fragment started, so it waits in the lifecycle scope.
        lifecycleScope.launch {
            withStarted {
                findNavController().navigate(PermissionFragmentDirections.toCamera())
            }
        }
    }
}
