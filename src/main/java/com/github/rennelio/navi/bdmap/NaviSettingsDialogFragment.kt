/*
 * Shows a bottom sheet with one 3D switch that reads and writes the map mode through the hosting
 * activity. The activity has to implement Listener, or the switch starts unchecked and its changes
 * go nowhere. onCreate applies the sheet style, onCreateView inflates the layout, and
 * onViewCreated sets the switch's starting state before it attaches the change handler.
 */
package com.github.rennelio.navi.bdmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.github.rennelio.navi.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * 导航设置
 */
class NaviSettingsDialogFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun dialogGetMapMode(): Boolean
        fun dialogSetMapMode(is3D: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_Lib_Navi_Dialog_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lib_navi_settings_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val switch3D: SwitchMaterial = view.findViewById<SwitchMaterial>(R.id.switch_3d)!!
        // This state is set before the change listener is attached, so setting it fires no
        // callback.
        switch3D.isChecked = (activity as? Listener)?.dialogGetMapMode() ?: false
        switch3D.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user interaction, not programmatic changes
            if (buttonView.isPressed) {
                (activity as? Listener)?.dialogSetMapMode(isChecked)
            }
        }
    }
}
