/*
 * Lists the device models loaded by the view model and renders their async state as a spinner, a
 * loading or error view, or the list. Choosing a model navigates to the bind screen with that
 * model's name and the after-sign-up flag. A QR scan is started through the activity launcher,
 * whose result is handled by the shared callbacks. A separate collector watches the device
 * manager's connection state; a change to connected after the screen shows ends the flow, either
 * by opening the main screen or by navigating back.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device2.DeviceManager
import app.devicebind.DeviceSpecifyCallbacks
import app.devicebind.DeviceSpecifyFragmentArgs
import app.devicebind.DeviceSpecifyViewHolder
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.bumptech.glide.Glide
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDeviceSpecifyBinding
import com.pritezo.melritec.pro.databinding.ItemDeviceSpecifyBinding
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.drop

/**
 * The first step of binding a watch: the device models (shells) offered for the app, loaded from the
 * server. Choosing one goes on to the scan of that model ([DeviceBindFragment]); the menu binds by the
 * QR code on the watch instead, or leaves binding for later when it follows sign-up.
 */
@AndroidEntryPoint
class DeviceSpecifyFragment : Hilt_DeviceSpecifyFragment(R.layout.fragment_device_specify) {

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Arguments are read lazily through .value, so they are only touched after the fragment has
     * its arguments.
     */
    @JvmField
    val argsLazy: Lazy<DeviceSpecifyFragmentArgs> = navArgs()

    /**
     * The view model is scoped to this fragment and survives configuration changes.
     */
    @JvmField
    val viewModelDelegate: Lazy<DeviceSpecifyViewModel> = viewModels()

    /**
     * The binding follows the view's lifecycle, so it is only valid between view creation and
     * destruction.
     */
    private val viewBind: FragmentDeviceSpecifyBinding by FragmentViewBindingDelegate(FragmentDeviceSpecifyBinding::class.java, this)

    val binding: FragmentDeviceSpecifyBinding get() = viewBind

    /**
     * One callbacks object serves the menu, refresh, loading-view retry and scan result, and it
     * receives this fragment to act on.
     */
    private val callbacks = DeviceSpecifyCallbacks(this)

    /**
     * Opens [DeviceQrCodeActivity]; its result (address and name of the scanned watch) starts the bind.
     */
    @JvmField
    val qrCodeLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callbacks)

    @JvmField
    val adapter = SpecifyAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isAfterFillUser = argsLazy.value.isAfterFillUser
        // DeviceSpecifyCallbacks handles the QR code scanner and skip items; the bind screen's own
        // items are hidden here.
        viewBind.toolbar.menu.findItem(R.id.menu_scan_qr_code)?.isVisible = false
        viewBind.toolbar.menu.findItem(R.id.menu_help)?.isVisible = false
        viewBind.toolbar.menu.findItem(R.id.menu_exit)?.isVisible = false
        // Only right after sign-up may binding be left for later (skip goes on to the main screen).
        viewBind.toolbar.menu.findItem(R.id.menu_skip)?.isVisible = isAfterFillUser
        viewBind.toolbar.setOnMenuItemClickListener { callbacks.onMenuItemClick(it) }
        viewBind.refreshLayout.setOnRefreshListener { callbacks.onRefresh() }
        viewBind.loadingView.setListener(callbacks)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter

        // State rendering and connection watching run as two separate collectors on the view
        // lifecycle.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModelDelegate.value.stateFlow.collect { state ->
                @Suppress("UNCHECKED_CAST")
                render(state as AsyncState<List<DeviceShellSpecify>>)
            }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // Only a change to connected after this screen showed (a bind started from the QR code).
            deviceManager.flowState.drop(1).collect { state ->
                if (state == ConnectorState.CONNECTED) {
                    Toast.makeText(requireContext(), R.string.device_bind_toast_success, Toast.LENGTH_SHORT).show()
                    onBindSuccess()
                }
            }
        }
    }

    private fun render(state: AsyncState<List<DeviceShellSpecify>>) {
        val async = state.async
        // This is null until the list has loaded; during a reload or after its failure it can
        // still hold the previous list, which is why the branch below tests the list before the
        // Loading or Fail case.
        val list = async.invoke()
        if (!list.isNullOrEmpty()) {
            // With data present, the spinner keeps turning during a reload and the loading view is hidden.
            viewBind.refreshLayout.isRefreshing = async is Loading
            viewBind.loadingView.visibility = View.GONE
            adapter.items = list
            // The whole list is redrawn on each state, even when only the loading flag changed.
            adapter.notifyDataSetChanged()
        } else {
            viewBind.refreshLayout.isRefreshing = false
            if (async is Loading) {
                viewBind.loadingView.showLoading()
            } else {
                viewBind.loadingView.showError(R.string.tip_load_error)
            }
        }
        // The toast shows only when a list was already on screen. For example, a failed first load
        // shows the error view and no toast, while a failed reload keeps the old list and shows a
        // toast.
        if (async is Fail && viewBind.loadingView.visibility == View.GONE) {
            // The list stays as it was; the failure of the reload is only reported.
            Toast.makeText(requireContext(), async.error.message ?: async.error.javaClass.simpleName, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBindSuccess() {
        // After sign-up there is no previous screen to return to, so the main screen opens and
        // this activity finishes.
        if (argsLazy.value.isAfterFillUser) {
            MainActivity.start(requireContext())
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun onItemClick(item: DeviceShellSpecify) {
        // The bind screen receives the model name as nameSpecify, so it lists only devices of that
        // name.
        findNavController().navigate(
            DeviceSpecifyFragmentDirections.toDeviceBind(argsLazy.value.isAfterFillUser, item.name)
        )
    }

    /**
     * The device models, each with its picture and name.
     */
    inner class SpecifyAdapter : RecyclerView.Adapter<DeviceSpecifyViewHolder>() {

        @JvmField
        var items: List<DeviceShellSpecify> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceSpecifyViewHolder {
            return DeviceSpecifyViewHolder(ItemDeviceSpecifyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: DeviceSpecifyViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvName.text = item.name
            // Glide binds the request to the image view, so when a holder is reused, loading into
            // the same view replaces that view's earlier request.
            Glide.with(holder.binding.imgDevice).load(item.imgUrl).into(holder.binding.imgDevice)
            // The listener captures the item bound at this position, and it is set again each time
            // the holder is rebound.
            holder.itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
