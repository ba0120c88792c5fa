/*
 * Builds the permission-rationale dialog handed to the permission library, either explaining why
 * denied permissions are needed or pointing the user to settings. The companion's factories wrap
 * the dialog in library callbacks, and newInstance packs the denied permissions, descriptors, type
 * and optional disable key into arguments. setArguments unpacks both lists into fields before any
 * dialog is built. onCreateDialog then chooses title and message by type and fills the body with
 * one row per permission group, each optionally carrying a description and an expandable
 * explanation with a link.
 */
package com.pritezo.melritec.pro.utils.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.setFragmentResult
import com.github.rennelio.tool.widget.ktx.setLinkTextClick
import app.disclosure.ExplainInfo as PermissionDescriptor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.permissionx.guolindev.dialog.permissionMapOnT
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.PermissionDialogItemBinding

class MyRationaleDialogFragment : RationaleDialogFragment() {

    companion object {

        /**
         * newInstance writes these keys and setArguments and onCreateDialog read them, so the
         * names must stay in step.
         */
        private const val EXTRA_PERMISSIONS = "permissions"
        private const val EXTRA_DESCRIPTORS = "descriptors"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_DISABLE_REQUEST_KEY = "disable_request_key"

        /**
         * getTitle and getMessage treat any type other than TYPE_EXPLAIN as the settings variant.
         */
        private const val TYPE_EXPLAIN = 0
        private const val TYPE_TO_SETTINGS = 1

        /**
         * Each time the library reports denied permissions that need explaining, the callback
         * builds a fresh dialog for exactly that denied list and lets the scope show it; a
         * non-empty disableRequestKey adds the opt-out button.
         */
        fun createExplain(descriptors: ArrayList<PermissionDescriptor>, disableRequestKey: String? = null): ExplainReasonCallback {
            val callback = ExplainReasonCallback { scope, deniedList ->
                val dialog = newInstance(TYPE_EXPLAIN, deniedList, descriptors, disableRequestKey)
                scope.showRequestReasonDialog(dialog)
            }
            return callback
        }

        /**
         * Same as createExplain, but for permissions the library forwards to settings, so the
         * dialog uses the settings title and message.
         */
        fun createToSettings(descriptors: ArrayList<PermissionDescriptor>, disableRequestKey: String? = null): ForwardToSettingsCallback {
            val callback = ForwardToSettingsCallback { scope, deniedList ->
                val dialog = newInstance(TYPE_TO_SETTINGS, deniedList, descriptors, disableRequestKey)
                scope.showForwardToSettingsDialog(dialog)
            }
            return callback
        }

        private fun newInstance(
            type: Int,
            permissions: List<String>,
            descriptors: ArrayList<PermissionDescriptor>,
            disableRequestKey: String?
        ): MyRationaleDialogFragment {
            val args = Bundle()
            args.putInt(EXTRA_TYPE, type)
            // Copied into an ArrayList because the Bundle stores string lists as ArrayList.
            args.putStringArrayList(EXTRA_PERMISSIONS, ArrayList(permissions))
            args.putParcelableArrayList(EXTRA_DESCRIPTORS, descriptors)
            // A null key is stored as well; onCreateDialog reads it back as a string and treats
            // null or empty as no opt-out button.
            args.putSerializable(EXTRA_DISABLE_REQUEST_KEY, disableRequestKey)
            val fragment = MyRationaleDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var permissions: ArrayList<String>
    private lateinit var descriptors: ArrayList<PermissionDescriptor>

    /**
     * Both lists are read as soon as arguments are attached, so getPermissionsToRequest and
     * getPermissionView can use them without null checks; a bundle missing either list makes the
     * !! throw.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        permissions = requireArguments().getStringArrayList(EXTRA_PERMISSIONS)!!
        // API 33 added the typed getParcelableArrayList; older versions use the deprecated untyped
        // call.
        descriptors = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList<PermissionDescriptor>(EXTRA_DESCRIPTORS, PermissionDescriptor::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList(EXTRA_DESCRIPTORS)!!
        }
    }

    /**
     * Valid only after onCreateDialog has built the AlertDialog; both buttons are created there
     * with null listeners and exposed through these overrides.
     */
    override fun getPositiveButton(): View {
        return (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
    }

    override fun getNegativeButton(): View? {
        return (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
    }

    /**
     * Returns the denied list that reached the factory callback, as stored by setArguments.
     */
    override fun getPermissionsToRequest(): MutableList<String> {
        return permissions
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the explain variant if no type was stored.
        val type = requireArguments().getInt(EXTRA_TYPE, TYPE_EXPLAIN)
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getTitle(type))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)

        //Request disable
        val disableRequestKey = requireArguments().getString(EXTRA_DISABLE_REQUEST_KEY, null)
        // Without a key the dialog has only OK and Cancel.
        if (!disableRequestKey.isNullOrEmpty()) {
            // The opt-out button first runs the negative button's click listener, then sends an
            // empty result under the caller's key, so whoever listens on that key learns the user
            // chose to stop being asked.
            builder.setNeutralButton(R.string.permission_disabled_option) { _, _ ->
                getNegativeButton()?.callOnClick()
                setFragmentResult(disableRequestKey, Bundle())
            }
        }

        //View
        val permissionView = getPermissionView()
        // The content layout must contain tv_message; the !! throws otherwise.
        permissionView.findViewById<TextView>(R.id.tv_message)!!.setText(getMessage(type))

        builder.setView(permissionView)
        return builder.create()
    }

    /**
     * Builds one row per distinct group, and showItems holds each group, or the bare permission
     * when no group is known, already shown. For example, if ACCESS_FINE_LOCATION and
     * ACCESS_COARSE_LOCATION map to the same group, the first adds a row and records the group,
     * and the second is skipped.
     */
    @SuppressLint("SetTextI18n")
    private fun getPermissionView(): View {
        val contentView =
            layoutInflater.inflate(R.layout.permissions_dialog_content, null, false)
        val container = contentView.findViewById<LinearLayout>(R.id.layout_content)!!

        val context = requireContext()

        val showItems = HashSet<String>()

        for (permission in permissions) {
            var group: String? = null;
            // Below Android 10 the group comes from the system PermissionInfo; an unknown
            // permission leaves group null, so it gets a row only if it is a special permission.
            if (SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    val permissionInfo = context.packageManager.getPermissionInfo(permission, 0)
                    group = permissionInfo.group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                // From Android 10 the group comes from the library's per-version maps, and any
                // version after 13 reuses the 13 map.
                group = when (SDK_INT) {
                    Build.VERSION_CODES.Q -> permissionMapOnQ[permission]
                    Build.VERSION_CODES.R -> permissionMapOnR[permission]
                    Build.VERSION_CODES.S -> permissionMapOnS[permission]
                    Build.VERSION_CODES.TIRAMISU -> permissionMapOnT[permission]
                    else -> permissionMapOnT[permission]
                }
            }
            // A row is added for a special permission not yet shown, or for any permission whose
            // group is not yet shown; a non-special permission without a group gets no row.
            if ((allSpecialPermissions.contains(permission) && !showItems.contains(permission))
                ||
                (group != null && !showItems.contains(group))
            ) {
                // Inflated against container so it picks up layout params, but attached only after
                // every field is set.
                val itemView = PermissionDialogItemBinding.inflate(layoutInflater, container, false)
                // Special permissions get their own label, plus either a bundled icon or their
                // group's icon.
                if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_access_background_location)
                    itemView.permissionIcon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(
                            group!!,
                            0
                        ).icon
                    )
                } else if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_system_alert_window)
                    itemView.permissionIcon.setImageResource(com.pritezo.fitcloudpro.R.drawable.permissionx_ic_alert)
                } else if (permission == Manifest.permission.WRITE_SETTINGS) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_write_settings)
                    itemView.permissionIcon.setImageResource(com.pritezo.fitcloudpro.R.drawable.permissionx_ic_setting)
                } else if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_manage_external_storage)
                    itemView.permissionIcon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(
                            group!!,
                            0
                        ).icon
                    )
                } else if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_request_install_packages)
                    itemView.permissionIcon.setImageResource(com.pritezo.fitcloudpro.R.drawable.permissionx_ic_install)
                } else if (permission == Manifest.permission.POST_NOTIFICATIONS && SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_post_notification)
                    itemView.permissionIcon.setImageResource(com.pritezo.fitcloudpro.R.drawable.permissionx_ic_notification)
                } else if (permission == Manifest.permission.BODY_SENSORS_BACKGROUND) {
                    itemView.permissionText.text =
                        context.getString(com.pritezo.fitcloudpro.R.string.permissionx_body_sensor_background)
                    itemView.permissionIcon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(
                            group!!,
                            0
                        ).icon
                    )
                } else {
                    // The generic row takes both label and icon from the system
                    // PermissionGroupInfo for the group.
                    itemView.permissionText.text =
                        context.getString(context.packageManager.getPermissionGroupInfo(group!!, 0).labelRes)
                    itemView.permissionIcon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(group, 0).icon
                    )
                }
                // Descriptors are matched by group first, so one descriptor for a group covers
                // every permission in it; without a group, the permission name itself is the key.
                val descriptor = descriptors.firstOrNull { it.permission == (group ?: permission) }
                if (descriptor != null) {
                    itemView.permissionDes.visibility = View.VISIBLE
                    itemView.permissionDes.text = descriptor.description
                    // Without an explanation only the description shows, and the more button stays
                    // hidden.
                    val explain = descriptor.explain
                    if (explain != null) {
                        itemView.permissionMore.visibility = View.VISIBLE
                        itemView.permissionMore.setOnClickListener {
                            // Expanding shows permissionExplain and makes permissionInfo
                            // invisible, so the row keeps its height; collapsing removes the
                            // explanation and restores the info.
                            val expand = itemView.permissionExplain.visibility != View.VISIBLE
                            itemView.permissionInfo.visibility = if (expand) View.INVISIBLE else View.VISIBLE
                            itemView.permissionExplain.visibility = if (expand) View.VISIBLE else View.GONE
                        }
                        // Only linkText inside fullText is clickable, and it opens explain.link in
                        // whatever app handles ACTION_VIEW.
                        itemView.permissionExplain.setLinkTextClick(explain.fullText, explain.linkText) {
                            startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(explain.link)
                            })
                        }
                    }
                }
                container.addView(itemView.root)
                // Records the same key used to match the descriptor, so later permissions from the
                // same group are skipped.
                showItems.add(group ?: permission)
            }
        }
        return contentView
    }

    /**
     * Applies the DialogFragment style to the AppCompat dialog built in onCreateDialog. The
     * no-title and no-frame styles drop the title bar. The no-input style also makes the window
     * neither focusable nor touchable, and other styles change nothing. A dialog that is not an
     * AppCompatDialog is rejected with an exception.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        if (dialog is AppCompatDialog) {
            when (style) {
                STYLE_NO_TITLE, STYLE_NO_FRAME -> {
                    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
                }
                STYLE_NO_INPUT -> {
                    dialog.window!!.addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
                }
            }
        } else {
            throw UnsupportedOperationException()
        }
    }

    /**
     * getMessage and getTitle map the same type values, so the title and message always switch
     * together.
     */
    private fun getMessage(type: Int): Int {
        return when (type) {
            TYPE_EXPLAIN -> R.string.permission_explain_msg
            else -> R.string.permission_to_settings_msg
        }
    }

    private fun getTitle(type: Int): Int {
        return when (type) {
            TYPE_EXPLAIN -> R.string.permission_explain_title
            else -> R.string.permission_to_settings_title
        }
    }
}
