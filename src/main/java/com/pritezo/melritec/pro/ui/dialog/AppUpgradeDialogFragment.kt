/*
 * Shows an app-upgrade prompt as a Material alert dialog built from an AppUpgradeInfo passed in
 * fragment arguments. newInstance stores the info under a bundle key, and onCreateDialog reads it
 * back, fills the inflated binding with its version and remark, and wires the buttons: upgrade
 * opens the app market, skip records an ignore in PublicStorage, and cancel only closes. The
 * binding is held in a nullable field that is cleared in onDestroyView.
 */
package com.pritezo.melritec.pro.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pritezo.melritec.pro.FlavorChannelCompatInApp
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogVersionUpdateBinding
import com.pritezo.melritec.pro.model.version.AppUpgradeInfo
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class AppUpgradeDialogFragment : Hilt_AppUpgradeDialogFragment() {

    companion object {
        /**
         * The "parcelArgs" key must match the one read in onCreateDialog.
         */
        fun newInstance(info: AppUpgradeInfo): AppUpgradeDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("parcelArgs", info)
            val f = AppUpgradeDialogFragment()
            f.arguments = bundle
            return f
        }
    }

    private var _viewBind: DialogVersionUpdateBinding? = null
    private val viewBind: DialogVersionUpdateBinding
        get() = checkNotNull(_viewBind)

    @Inject
    lateinit var publicStorage: PublicStorage

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // API 33 and later use the typed getParcelable, and older versions use the deprecated one.
        // If no info is found, the default dialog is returned with no content or buttons.
        val info: AppUpgradeInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("parcelArgs", AppUpgradeInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<AppUpgradeInfo>("parcelArgs")
        }) ?: return super.onCreateDialog(savedInstanceState)

        _viewBind = DialogVersionUpdateBinding.inflate(layoutInflater)
        viewBind.tvVersion.text = info.version
        viewBind.tvContent.text = info.remark

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.version_app_update)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.version_upgrade) { _: DialogInterface, _: Int ->
                FlavorChannelCompatInApp.toAppMarket(requireContext())
            }
            .setNeutralButton(R.string.version_skip) { _: DialogInterface, _: Int ->
                try {
                    // runBlocking holds the calling thread until the storage write finishes; any
                    // exception is logged and not rethrown.
                    runBlocking {
                        publicStorage.setAppUpgradeIgnore()
                    }
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
            .setView(viewBind.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading viewBind fails in checkNotNull until the binding is inflated again.
        _viewBind = null
    }
}
