/*
 * Routes the fragment's callbacks back into DeviceBindFragment from one class that serves as menu
 * listener, refresh listener, activity-result callback and permission-result callback. Each
 * instance holds only the fragment and a kind, and only onResult looks at the kind.
 * onMenuItemClick creates a kind 3 instance for the camera request, and DeviceBindClickListener
 * creates kind 5 for Bluetooth. All state that changes lives on the fragment: the scan adapter,
 * the other-devices adapter, the scanner helper and pendingRequest.
 */
package app.devicebind;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.sport.detail.MultiTypeAdapter;
import app.common.FragmentCompanion;
import app.disclosure.PermissionHelper;
import app.disclosure.ResultCallback;
import app.help.HelpUrls;
import app.lazy.LazyRef;
import app.list.ItemStore;
import app.loadmore.PagingFooter;
import app.log.Logger;
import app.log.Logging;
import app.menu.ActionListener;
import app.nav.ActivityStarter;
import app.refresh.RefreshListener;
import app.router.Router;
import app.routing.Routers;
import app.section.SectionCounter;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance can be registered under any of these interfaces. resetList, onActivityResult and
 * onMenuItemClick act the same way on the fragment whatever the kind.
 */
public final class DeviceBindCallback implements
        ActionListener,
        RefreshListener,
        ActivityResultCallback,
        ResultCallback {

    /**
     * Branch selector for onResult. 3 opens the QR-code activity, 4 rebuilds the bonded and
     * connected device sections, 5 asks to enable Bluetooth, and any other value clears the
     * fragment's pendingRequest.
     */
    public final int kind;
    public final DeviceBindFragment fragment;

    public DeviceBindCallback(DeviceBindFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Empties the scan list in place and then restarts scanning. It nulls the stored slots,
     * announces the removed range to the adapter that owns the store, and tells the paging footer
     * about the removal before a new scan starts.
     */
    @Override
    public void resetList() {
        FragmentCompanion companion = DeviceBindFragment.Companion;
        DeviceBindFragment this$0 = fragment;
        MultiTypeAdapter adapter = this$0.scanAdapter;
        ItemStore delegate = (ItemStore) adapter.data;
        int dataItemCount = delegate.size;
        // An already empty store is neither cleared nor announced. With 5 items, slots 0..4 become
        // null, size becomes 0, and a removal of 5 items from position 0 is notified.
        if (dataItemCount != 0) {
            MultiTypeAdapter this$02 = (MultiTypeAdapter) ((ItemComparator) delegate.callback).target;
            int len = dataItemCount;
            Arrays.fill((Object[]) delegate.items, 0, len, (Object) null);
            delegate.size = len - len;
            this$02.notifyItemRangeRemoved(0, len);
        }
        // The footer is optional, so a null extra skips this step. The footer receives the count
        // from before clearing, which is 0 when the list was already empty.
        PagingFooter loadMoreModule = (PagingFooter) adapter.extra;
        if (loadMoreModule != null) {
            loadMoreModule.onItemsRemoved(dataItemCount, 0);
        }
        // When startScanByState returns false, the refresh spinner is turned off here. When it
        // returns true, the spinner is left as it is.
        if (!this$0.getScannerHelper().startScanByState()) {
            this$0.getViewBind().refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Every branch acts only when the permission was granted, except the default branch, which
     * clears pendingRequest whatever granted holds.
     */
    @Override
    public void onResult(boolean granted) {
        Object captured = fragment;
        switch (kind) {
            case 3:
                DeviceBindFragment this$0 = (DeviceBindFragment) captured;
                FragmentCompanion companion = DeviceBindFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A denied camera permission does nothing. A grant hands an intent for
                // DeviceQrCodeActivity to the fragment's qrCodeLauncher.
                if (granted) {
                    Context context = this$0.requireContext();
                    Intent intent = new Intent(context, DeviceQrCodeActivity.class);
                    this$0.qrCodeLauncher.a(intent, null);
                }
                break;
            case 4:
                DeviceBindFragment this$02 = (DeviceBindFragment) captured;
                FragmentCompanion companion2 = DeviceBindFragment.Companion;
                if (granted) {
                    // The BluetoothManager is resolved lazily through LazyRef, and both the
                    // bonded-set query and the connected-list query go through it.
                    Object bluetoothManager = this$02.bluetoothManager;
                    Set<BluetoothDevice> bondedDevices = ((BluetoothManager) ((LazyRef) bluetoothManager).getValue()).getAdapter().getBondedDevices();
                    List<BluetoothDevice> connectedDevices = null;

                    // Each bonded device is logged under the refreshOther tag with its address,
                    // name, type and Bluetooth class before any conversion.
                    if (bondedDevices != null) {
                        for (BluetoothDevice device : bondedDevices) {
                            Logger logger = Logging.logger;
                            logger.tag("refreshOther");
                            logger.info("bonded device address=%s name=%s type=%d class=%s", device.getAddress(),
                                    device.getName(), device.getType(), device.getBluetoothClass());
                        }
                    } else {
                        bondedDevices = null;
                    }

                    List<ScanResult> bonded = null;
                    // A null or empty bonded set leaves bonded as null rather than an empty list.
                    // Each entry becomes a ScanResult with its address, a name that may be null,
                    // and 0.
                    if (bondedDevices != null && !bondedDevices.isEmpty()) {
                        bonded = new ArrayList<>();
                        for (BluetoothDevice device : bondedDevices) {
                            String address = device.getAddress();
                            // A null address makes this Kotlin check throw, which aborts the whole
                            // refresh before either section is updated.
                            Intrinsics.checkNotNullExpressionValue(address, "device.address");
                            String name = device.getName();
                            bonded.add(new ScanResult(address, name, 0));
                        }
                    }

                    ScanAdapterHolder group = this$02.otherDevicesAdapter;
                    group.bondedDevices = bonded;
                    // The counter stores the device count and an item count one higher, but never
                    // below 2. For example, 0 devices gives 2 and 3 devices gives 4.
                    SectionCounter boundedCounter = (SectionCounter) group.bondedSection;
                    int bondedSize = (bonded != null) ? bonded.size() : 0;
                    boundedCounter.count = bondedSize;
                    boundedCounter.itemCount = bondedSize == 0 ? 2 : (bondedSize + 1);

                    // Connected devices are queried with profile id 8 and logged the same way. A
                    // null result leaves connectedDevices null.
                    List<BluetoothDevice> connected = ((BluetoothManager) ((LazyRef) bluetoothManager).getValue()).getConnectedDevices(8);

                    if (connected != null) {
                        for (BluetoothDevice device : connected) {
                            Logger logger = Logging.logger;
                            logger.tag("refreshOther");
                            logger.info("connected device address=%s name=%s type=%d class=%s", device.getAddress(),
                                    device.getName(), device.getType(), device.getBluetoothClass());
                        }
                        connectedDevices = connected;
                    }

                    List<ScanResult> connectedResults = null;
                    // The same conversion applies as for the bonded list, including null instead
                    // of an empty list.
                    if (connectedDevices != null && !connectedDevices.isEmpty()) {
                        connectedResults = new ArrayList<>();
                        for (BluetoothDevice device : connectedDevices) {
                            String address = device.getAddress();
                            Intrinsics.checkNotNullExpressionValue(address, "device.address");
                            String name = device.getName();
                            connectedResults.add(new ScanResult(address, name, 0));
                        }
                    }
                    group.connectedDevices = connectedResults;
                    SectionCounter connectCounter = (SectionCounter) group.connectedSection;
                    int connectSize = (connectedResults != null) ? connectedResults.size() : 0;
                    connectCounter.count = connectSize;
                    // The same counting rule applies, so 0 and 1 connected devices both give 2
                    // items, and 2 give 3.
                    connectCounter.itemCount = connectSize == 0 ? 2 : (connectSize + 1);

                    // This branch notifies the adapter only once, after both sections and both
                    // counters have been updated.
                    group.notifyDataSetChanged();
                }
                break;
            case 5:
                DeviceBindFragment this$03 = (DeviceBindFragment) captured;
                FragmentCompanion companion3 = DeviceBindFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (granted) {
                    Context context2 = this$03.requireContext();
                    // Uses startActivity rather than a result launcher, so no result for the
                    // enable request comes back to this class.
                    Intent intent2 = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    context2.startActivity(intent2);
                }
                break;
            default:
                ((DeviceBindFragment) captured).pendingRequest = false;
                break;
        }
    }

    /**
     * Result code -1 (Activity.RESULT_OK) with non-empty address and name extras selects that
     * device and returns without scanning. An OK result with no data or a missing extra restarts
     * scanning. Any other result code does nothing.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentCompanion companion = DeviceBindFragment.Companion;
        DeviceBindFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String address = data.getStringExtra("address");
                String name = data.getStringExtra("name");
                if (address != null && address.length() != 0 && name != null && name.length() != 0) {
                    this$0.onDeviceSelected(address, name);
                    return;
                }
            }
            this$0.getScannerHelper().startScanByState();
        }
    }

    /**
     * Handles three menu ids and returns true for every item, unknown ids included, so the click
     * always counts as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        FragmentCompanion companion = DeviceBindFragment.Companion;

        DeviceBindFragment this$0 = fragment;
        if (menuItem.getItemId() == R.id.menu_scan_qr_code) {
            // The camera request gets a new kind 3 callback, so a grant leads to onResult opening
            // the QR-code activity.
            PermissionHelper.INSTANCE.requestCamera(this$0, new DeviceBindCallback(this$0, 3));
        } else if (menuItem.getItemId() == R.id.menu_exit) {
            boolean active = MainActivity.active;
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The start call uses the fragment's context, so it is made before the hosting
            // activity is finished.
            ActivityStarter.start(context);
            this$0.requireActivity().finish();
        } else if (menuItem.getItemId() == R.id.menu_help) {
            Router navController = Routers.of(this$0);
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String helpUrl = HelpUrls.get(context);
            Intrinsics.checkNotNullParameter(helpUrl, "url");
            // The web fragment receives the title as a string resource id and the URL that
            // HelpUrls returns for the current context.
            Bundle bundle = new Bundle();
            bundle.putInt("title", R.string.app_helper_title);
            bundle.putString("url", helpUrl);
            navController.navigate(R.id.webFragment, bundle, null);
        }
        return true;
    }
}
