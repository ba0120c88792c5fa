/*
 * Drives watch binding around one Rx scan at a time. Two collectors watch the phone: a combined
 * permission-and-Bluetooth state feeds startScan, and a location flow toggles a hint. User actions
 * call startScanByState, which reads the same state at that moment. Found devices go into a list
 * sorted by signal. A tap on a scanned device, a scanned QR code or a row in the bottom sheet all
 * end in onDeviceSelected. That call stops the scan and asks the device manager to bind, and a
 * third collector waits for the connected state to leave the screen.
 */
package com.pritezo.melritec.pro.ui.device.bind

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import app.connectivity.BluetoothStateCollector
import app.connectivity.LocationStateCollector
import app.device2.DeviceManager
import app.devicebind.BluetoothTipDialog
import app.devicebind.OtherDeviceDataViewHolder
import app.devicebind.ScanErrorDialog
import app.devicebind.ScanDeviceViewHolder
import app.devicebind.SimpleViewHolder
import app.dialog.bottomaction.BottomActionCallback
import app.dialog.bottomaction.BottomActionDialog
import app.disclosure.PermissionHelper
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentDeviceBindBinding
import com.pritezo.melritec.pro.databinding.ItemOtherDeviceDataBinding
import com.pritezo.melritec.pro.databinding.ItemScanDeviceBinding
import com.pritezo.melritec.pro.getFcSDK
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.scanner.FcScanResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Binding a watch: scans for watches (of the model chosen on [DeviceSpecifyFragment], if any),
 * lists them by signal, and binds the one tapped, or the one whose QR code was scanned, or one of
 * the phone's other devices (bonded or connected) listed in the bottom sheet. Scanning needs the
 * Bluetooth permissions and an enabled adapter, and follows them: the scan starts by itself once
 * they are there. A location service that is off is pointed out. Once the bound watch connects,
 * the screen is left (after sign-up: to the main screen).
 */
@AndroidEntryPoint
class DeviceBindFragment : Hilt_DeviceBindFragment(R.layout.fragment_device_bind), MavericksView {

    /**
     * Set by the base class's injection on attach, so it is ready before onViewCreated.
     */
    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * isAfterFillUser decides where a successful bind leads and whether exit is offered;
     * nameSpecify filters the scan by exact name.
     */
    private val args: DeviceBindFragmentArgs by navArgs()

    private val viewBind: FragmentDeviceBindBinding by FragmentViewBindingDelegate(FragmentDeviceBindBinding::class.java, this)

    /**
     * Shared with [DeviceConnectDialogFragment], which cancels the bind through it.
     */
    private val connectViewModel: DeviceConnectViewMode by fragmentViewModel()

    /**
     * Created on first use, which is always after attach. NONE suits it because only the main
     * thread touches it.
     */
    private val bluetoothManager by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    /**
     * Opens [DeviceQrCodeActivity]; its result (address and name of the scanned watch) starts the
     * bind, any other result scans again.
     */
    private val qrCodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onQrCodeResult(it) }

    /**
     * Both adapters are fragment fields, so their rows outlive a rebuilt view.
     */
    private val adapter = ScanDeviceAdapter()

    private val otherDevicesAdapter = OtherDeviceAdapter()

    /**
     * Non-null and not disposed means a scan is running; the scan button and startScan() both
     * check this.
     */
    private var scanDisposable: Disposable? = null

    /**
     * Set when a scan starts, cleared when it has run its time: the phone's state starts a scan only
     * while none was started.
     */
    private var scanStarted = false

    /**
     * Counts scans that failed for a reason other than Bluetooth being off; the first three show
     * the Bluetooth tip, later ones the scan error.
     */
    private var scanRetries = 0

    /**
     * The permissions are asked for once per screen; after that a missing permission only stops the
     * scan.
     */
    private var permissionRequested = false

    /**
     * Set when the user stops the scan, so its end does not prompt for a retry.
     */
    private var ignoreScanFailure = false

    /**
     * A single snackbar is kept and reused, so state changes don't stack copies; it is dropped
     * with the view it was made on.
     */
    private var bluetoothSnackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaving binding for later is offered only right after sign-up.
        viewBind.toolbar.menu.findItem(R.id.menu_qr_code_scanner)?.isVisible = false
        // The specify screen's skip item (DeviceSpecifyCallbacks); this screen offers exit instead.
        viewBind.toolbar.menu.findItem(R.id.menu_skip)?.isVisible = false
        // Exit is shown only after sign-up.
        viewBind.toolbar.menu.findItem(R.id.menu_exit)?.isVisible = args.isAfterFillUser
        viewBind.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        viewBind.refreshLayout.setOnRefreshListener {
            // A pull clears the rows and then scans. When no scan starts, the spinner is stopped
            // at once instead of spinning with nothing running.
            adapter.clear()
            if (!startScanByState()) {
                viewBind.refreshLayout.isRefreshing = false
            }
        }
        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.recyclerView.adapter = adapter
        viewBind.fabScan.setOnClickListener {
            // Toggles scanning: a live scan is stopped, otherwise a scan is started.
            val disposable = scanDisposable
            if (disposable != null && !disposable.isDisposed) {
                // A disposed scan sends no completion, so the button and spinner are reset here
                // directly.
                ignoreScanFailure = true
                disposable.dispose()
                onScanStopped()
            } else {
                startScanByState()
            }
        }
        viewBind.otherDevicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBind.otherDevicesRecyclerView.adapter = otherDevicesAdapter
        // Each expansion runs updateSheetState again, so the lists reflect the phone's state at
        // that moment.
        BottomSheetBehavior.from(viewBind.sheetRoot).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the opened sheet lists the other devices.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    updateSheetState()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        viewBind.btnOpen.setOnClickListener {
            try {
                // The settings screen may be missing on some devices.
                requireContext().startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } catch (e: Exception) {
                timber.log.Timber.w(e)
            }
        }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // Only a change to connected after this screen showed (a bind started here).
            deviceManager.flowState.drop(1).collect { state ->
                if (state == ConnectorState.CONNECTED) {
                    Toast.makeText(requireContext(), R.string.device_bind_toast_success, Toast.LENGTH_SHORT).show()
                    onBindSuccess()
                }
            }
        }
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            // The location service prompt shows only while the service is off.
            callbackFlow<Boolean> { LocationStateCollector(requireContext(), this) }.collect { enabled ->
                viewBind.layoutLocationService.visibility = if (enabled) View.GONE else View.VISIBLE
            }
        }
        // The first state asks for the permissions or starts the scan; later ones follow the phone.
        viewLifecycleOwner.lifecycleScope.launch {
            // skipIfStarted is true here, so a repeated ready state does not restart a scan that
            // is still within its time.
            scanStateFlow().collect { state -> startScan(state, true) }
        }
    }

    override fun onStop() {
        super.onStop()
        // The scan does not run on while the screen is hidden.
        scanDisposable?.dispose()
        // Resets the button and spinner, since disposing does not deliver onScanFinished.
        onScanStopped()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field after disposing means a new view starts with no scan recorded as
        // running.
        scanDisposable?.dispose()
        scanDisposable = null
        bluetoothSnackbar = null
    }

    /**
     * Empty: this screen draws from its own flows and callbacks, not from Mavericks state.
     */
    override fun invalidate() {
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_scan_qr_code -> {
                // The QR screen opens only after camera permission is granted; a refusal does
                // nothing.
                PermissionHelper.INSTANCE.requestCameraPermission(this) { granted ->
                    if (granted) {
                        qrCodeLauncher.launch(Intent(requireContext(), DeviceQrCodeActivity::class.java))
                    }
                }
            }
            R.id.menu_exit -> {
                // Opens the main screen and closes the activity holding this screen, skipping
                // binding.
                MainActivity.start(requireContext())
                requireActivity().finish()
            }
            R.id.menu_help -> {
                findNavController().navigateDefaultAnim(DeviceBindFragmentDirections.toConnectHelp())
            }
        }
        // Every item counts as handled, including any id not listed.
        return true
    }

    private fun onQrCodeResult(result: ActivityResult) {
        // A cancelled or failed result returns here. Only an OK result that lacks an extra scans
        // again.
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        val data = result.data
        val address = data?.getStringExtra("address")
        val name = data?.getStringExtra("name")
        // Both extras must be non-empty; if either is missing or empty, the result is treated like
        // no device.
        if (!address.isNullOrEmpty() && !name.isNullOrEmpty()) {
            onDeviceSelected(address, name)
        } else {
            startScanByState()
        }
    }

    /**
     * Binds the watch: the scan is stopped and the connecting dialog shown while the device
     * manager connects to it.
     */
    fun onDeviceSelected(address: String, name: String) {
        // The flag is set before disposing. When disposing stops the scan with no completion
        // callback, onScanStopped resets the views at once.
        ignoreScanFailure = true
        scanDisposable?.dispose()
        onScanStopped()
        // The bind only starts the connection; its success is seen later by the flowState
        // collector, which calls onBindSuccess.
        deviceManager.bind(address, name)
        DeviceConnectDialogFragment().show(childFragmentManager, null)
    }

    private fun onBindSuccess() {
        if (args.isAfterFillUser) {
            MainActivity.start(requireContext())
            requireActivity().finish()
        } else {
            // Pops every screen above the device screen and keeps that screen itself.
            findNavController().popBackStack(R.id.deviceFragment, false)
        }
    }

    /**
     * Must match the set that ConnectHelpFragment asks for, so a grant there counts here too.
     */
    private fun scanPermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun requestPermissions(permissions: List<String>, callback: (Boolean) -> Unit) {
        // The callback gets a single result for the whole set of permissions.
        PermissionHelper.requestPermissions(PermissionHelper.INSTANCE, this, permissions, emptyList()) { callback(it) }
    }

    /**
     * The scan state as the phone's state changes: 0 a scan permission is missing, 1 Bluetooth is
     * off, 2 ready to scan. A missing permission is looked at each second, so one given in the
     * system settings is noticed.
     */
    private fun scanStateFlow(): Flow<Int> {
        val context = requireContext()
        // Only real changes of the adapter's on state pass on.
        val bluetoothFlow = callbackFlow<Boolean> { BluetoothStateCollector(bluetoothManager, context, this) }.distinctUntilChanged()
        // Emits false and then checks again each second until the permissions are held, or emits
        // true at once and ends. For example, a grant made at 2.3 seconds is seen at the 3-second
        // check and emitted at 3.5 seconds. After the flow ends, combine keeps its last value.
        val readyFlow = flow {
            val granted = PermissionHelper.hasPermissions(PermissionHelper.INSTANCE, context, scanPermissions())
            emit(granted)
            if (granted) return@flow
            while (!PermissionHelper.hasPermissions(PermissionHelper.INSTANCE, context, scanPermissions())) {
                delay(1000L)
            }
            delay(500L)
            emit(true)
        }.flowOn(Dispatchers.Default)
        // The permission is looked at first, so Bluetooth off is reported only once it is given.
        return combine(bluetoothFlow, readyFlow) { enabled, granted ->
            when {
                !granted -> 0
                !enabled -> 1
                else -> 2
            }
        }
    }

    /**
     * Starts a scan when it can: asks for the permissions first (once), and offers to turn on
     * Bluetooth when it is off. Returns whether a scan runs.
     */
    private fun startScanByState(): Boolean {
        // Same priority as scanStateFlow, read once at the moment of the call.
        val state = when {
            !PermissionHelper.hasPermissions(PermissionHelper.INSTANCE, requireContext(), scanPermissions()) -> 0
            !bluetoothManager.adapter.isEnabled -> 1
            else -> 2
        }
        // skipIfStarted false lets a user action scan even while an earlier scan is still marked
        // started; startScan() still refuses a second scan that is live.
        return startScan(state, false)
    }

    /**
     * Acts on the scan state (see [scanStateFlow]). With skipIfStarted (a change of the phone's
     * state), a scan that was started is not started again until it has run its time.
     */
    private fun startScan(state: Int, skipIfStarted: Boolean): Boolean {
        // State 0: the request is made only on the first call of this screen. A later grant leads
        // to startScanByState, which reads the state afresh.
        if (state == 0) {
            if (!permissionRequested) {
                permissionRequested = true
                requestPermissions(scanPermissions()) { granted ->
                    if (granted) startScanByState()
                }
            }
            // Returns false, so a pull-to-refresh spinner is stopped by its caller.
            return false
        }
        if (state == 1) {
            // State 1: the snackbar's action first secures the connect permission where the API
            // needs it, then asks the system to turn on Bluetooth.
            val snackbar = bluetoothSnackbar ?: Snackbar.make(viewBind.root, R.string.bluetooth_tip_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.devscreens_turn_on) {
                    requestPermissions(bluetoothPermissions()) { granted ->
                        if (granted) {
                            requireContext().startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                        }
                    }
                }
                .also { bluetoothSnackbar = it }
            // A snackbar that is already showing is left alone, so repeated off states don't flash
            // it.
            if (!snackbar.isShown) snackbar.show()
            return false
        }
        // State 2: any Bluetooth prompt still showing is dismissed before scanning.
        bluetoothSnackbar?.dismiss()
        // For example, if the state flow sends 2 while a scan is marked started, nothing happens.
        // After onScanFinished clears the mark, the next 2 scans again.
        if (skipIfStarted && scanStarted) return false
        scanStarted = true
        return startScan()
    }

    /**
     * Before API 31 the list is empty; connecting to Bluetooth needs no runtime permission there.
     */
    private fun bluetoothPermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            emptyList()
        }
    }

    /**
     * A live scan is kept and reported as running, so there is never more than one subscription.
     */
    private fun startScan(): Boolean {
        val running = scanDisposable
        if (running != null && !running.isDisposed) return true
        // Reset here so that only a stop made after this start suppresses the retry prompt.
        ignoreScanFailure = false
        viewBind.refreshLayout.isRefreshing = true
        // The button shows its animation while the scan runs, if the drawable is animatable;
        // onScanStopped stops it.
        viewBind.fabScan.setImageResource(R.drawable.scan_retry_08022f)
        (viewBind.fabScan.drawable as? Animatable)?.start()
        // The scan lasts 120 seconds.
        scanDisposable = requireContext().getFcSDK().scanner
            .scan(120, TimeUnit.SECONDS, false, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onScanResult(it) },
                { onScanError(it) },
                { onScanFinished() }
            )
        // Always true once a scan is subscribed.
        return true
    }

    private fun onScanResult(result: FcScanResult) {
        // Exact, case-sensitive name match. A device with no name never matches a set filter.
        val filterName = args.nameSpecify
        // Only devices of the chosen model (if any) are listed.
        if (filterName.isNullOrEmpty() || filterName == result.name) {
            adapter.addOrUpdate(ScanDevice(result.address, result.name, result.rssi))
        }
    }

    /**
     * An error ends the scan without onScanFinished.
     */
    private fun onScanError(error: Throwable) {
        timber.log.Timber.w(error, "scan")
        onScanStopped()
        // With Bluetooth off the tip is shown without counting a retry.
        if (!bluetoothManager.adapter.isEnabled) {
            BluetoothTipDialog().show(childFragmentManager, null)
            return
        }
        // For example, errors one to three show the Bluetooth tip and the fourth and later ones
        // show the scan error. The count is never reset while this fragment lives.
        scanRetries++
        if (scanRetries <= 3) {
            BluetoothTipDialog().show(childFragmentManager, null)
        } else {
            ScanErrorDialog().show(childFragmentManager, null)
        }
    }

    /**
     * Runs when the 120 seconds are up.
     */
    private fun onScanFinished() {
        scanStarted = false
        onScanStopped()
        // A scan the user stopped is not prompted for; any other end offers a retry.
        if (ignoreScanFailure) {
            ignoreScanFailure = false
            return
        }
        // The dialog appears only when nothing was found and the fragment is still attached, so
        // the child fragment manager can show it.
        if (adapter.itemCount == 0 && isAdded && !isDetached && !isRemoving) {
            val dialog = BottomActionDialog()
            dialog.title = getString(R.string.str_scan_unable_title)
            dialog.content = getString(R.string.str_scan_unable_content)
            dialog.cancelText = getString(R.string.str_cancel)
            // Cancel only closes the dialog.
            dialog.cancelListener = null
            dialog.confirmText = getString(R.string.str_retry)
            dialog.confirmListener = BottomActionCallback { onRetryClicked() }
            dialog.show(childFragmentManager, "dialog")
        }
    }

    /**
     * Without a view the bindings are gone, so nothing is touched once the view is destroyed.
     */
    private fun onScanStopped() {
        if (view == null) return
        (viewBind.fabScan.drawable as? Animatable)?.stop()
        viewBind.fabScan.setImageResource(R.drawable.scan_retry_08022f)
        viewBind.refreshLayout.isRefreshing = false
    }

    /**
     * Starts over with an empty list, as a pull-to-refresh does.
     */
    fun onRetryClicked() {
        adapter.clear()
        startScanByState()
    }

    /**
     * The other devices are listed once the Bluetooth permission is given.
     */
    private fun updateSheetState() {
        // Asked on every expansion; refusing leaves the previous rows in place.
        requestPermissions(bluetoothPermissions()) { granted ->
            if (granted) refreshOtherDevices()
        }
    }

    /**
     * Lists the phone's bonded devices and the devices with an open GATT link in the sheet.
     */
    @SuppressLint("MissingPermission")
    private fun refreshOtherDevices() {
        // A null set is treated as empty when the rows are built.
        val bondedDevices = bluetoothManager.adapter.bondedDevices
        bondedDevices?.forEach {
            timber.log.Timber.tag("refreshOther").i("bonded device address=%s name=%s type=%d class=%s", it.address, it.name, it.type, it.bluetoothClass)
        }
        // The GATT service answers both GATT profiles with the devices of its open links.
        val connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER)
        connectedDevices?.forEach {
            timber.log.Timber.tag("refreshOther").i("connected device address=%s name=%s type=%d class=%s", it.address, it.name, it.type, it.bluetoothClass)
        }
        // These devices did not come from a scan, so their signal is 0.
        otherDevicesAdapter.update(
            bondedDevices.orEmpty().map { ScanDevice(it.address, it.name, 0) },
            connectedDevices.orEmpty().map { ScanDevice(it.address, it.name, 0) },
        )
    }

    /**
     * A watch found by the scan.
     */
    class ScanDevice(val address: String, val name: String?, val rssi: Int)

    /**
     * The scanned watches, strongest signal first; one row per address.
     */
    inner class ScanDeviceAdapter : RecyclerView.Adapter<ScanDeviceViewHolder>() {

        private val devices = SortedList(ScanDevice::class.java, object : SortedListAdapterCallback<ScanDevice>(this) {
            // Sorts in descending order: a device at -40 comes before one at -65.
            override fun compare(o1: ScanDevice, o2: ScanDevice): Int = o2.rssi.compareTo(o1.rssi)

            override fun areContentsTheSame(oldItem: ScanDevice, newItem: ScanDevice): Boolean =
                oldItem.name == newItem.name && oldItem.rssi == newItem.rssi

            // Identity is the address, so SortedList updates a row instead of adding a second one
            // for the same device.
            override fun areItemsTheSame(item1: ScanDevice, item2: ScanDevice): Boolean = item1.address == item2.address
        })

        fun clear() {
            devices.clear()
        }

        /**
         * A known device is updated only when it got a name or its signal moved by more than 5.
         */
        fun addOrUpdate(device: ScanDevice) {
            // A linear search is needed because the list is ordered by signal, not by address.
            var index = -1
            for (i in 0 until devices.size()) {
                if (devices.get(i).address == device.address) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                devices.add(device)
                return
            }
            val old = devices.get(index)
            // A null or empty new name never replaces a known name.
            val nameChanged = old.name != device.name && !device.name.isNullOrEmpty()
            // For example, an old signal of -70 and a new one of -74 differ by 4, so the row
            // stays. A new signal of -76 differs by 6 and updates the row.
            val rssiChanged = abs(old.rssi - device.rssi) > 5
            if (!nameChanged && !rssiChanged) return
            // updateItemAt places the row again by its new signal, so it may move.
            devices.updateItemAt(index, ScanDevice(old.address, if (nameChanged) device.name else old.name, if (rssiChanged) device.rssi else old.rssi))
        }

        override fun getItemCount(): Int = devices.size()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanDeviceViewHolder {
            return ScanDeviceViewHolder(ItemScanDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ScanDeviceViewHolder, position: Int) {
            val device = devices.get(position)
            val binding = holder.binding
            val name = device.name
            // A device without a name is shown as Unknown.
            binding.tvName.text = if (name.isNullOrEmpty()) "Unknown" else name
            binding.tvAddress.text = device.address
            binding.tvRssi.text = device.rssi.toString()
            binding.signalView.setMaxSignal(4)
            // The RSSI in four levels.
            val level = when {
                // For example, -75 gives 1, -65 gives 2, -55 gives 3 and -45 gives 4; exactly -70
                // is level 2 and exactly -50 is level 4.
                device.rssi < -70 -> 1
                device.rssi < -60 -> 2
                device.rssi < -50 -> 3
                else -> 4
            }
            binding.signalView.setCurrentSignal(level)
            binding.signalView.invalidate()
            binding.btnAction.setOnClickListener {
                // Read at click time, because the sorted list may have moved the row since it was
                // bound.
                val clickedPosition = holder.bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    val selected = devices.get(clickedPosition)
                    // A device without a name is bound with an empty name.
                    onDeviceSelected(selected.address, selected.name ?: "")
                }
            }
        }
    }

    /**
     * The sheet's rows: each section (bonded, connected) is its heading and its devices, or its
     * heading and a "none" row. Tapping a device binds it.
     */
    inner class OtherDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A heading's string id, a device, or null for the "none" row.
         */
        private val rows = ArrayList<Any?>()

        /**
         * Until the sheet is expanded, both sections show their heading and a none row.
         */
        init {
            update(emptyList(), emptyList())
        }

        /**
         * Rebuilds every row and redraws everything, as sections and counts change together.
         */
        fun update(bonded: List<ScanDevice>, connected: List<ScanDevice>) {
            rows.clear()
            addSection(R.string.device_bind_bonded_devices, bonded)
            addSection(R.string.device_bind_connected_devices, connected)
            notifyDataSetChanged()
        }

        private fun addSection(title: Int, devices: List<ScanDevice>) {
            rows.add(title)
            if (devices.isEmpty()) rows.add(null) else rows.addAll(devices)
        }

        override fun getItemCount(): Int = rows.size

        /**
         * View type 0 is a heading, 1 is a device and 2 is the none row (null).
         */
        override fun getItemViewType(position: Int): Int = when (rows[position]) {
            is Int -> 0
            is ScanDevice -> 1
            else -> 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                // The heading layout's root must be a TextView, because onBindViewHolder casts it
                // to one.
                0 -> SimpleViewHolder(inflater.inflate(R.layout.item_other_device_title, parent, false))
                1 -> OtherDeviceDataViewHolder(ItemOtherDeviceDataBinding.inflate(inflater, parent, false))
                else -> SimpleViewHolder(inflater.inflate(R.layout.item_other_device_none, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row is Int) {
                (holder.itemView as TextView).setText(row)
            } else if (row is ScanDevice && holder is OtherDeviceDataViewHolder) {
                holder.binding.tvName.text = row.name
                holder.binding.tvAddress.text = row.address
                // A tap binds through the same path as a scanned device, with a null name passed
                // as empty.
                holder.itemView.setOnClickListener { onDeviceSelected(row.address, row.name ?: "") }
            }
        }
    }
}
