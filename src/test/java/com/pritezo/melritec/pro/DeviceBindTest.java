/*
 * Three Robolectric tests of the watch bind screen. Each sets up shadowed Bluetooth before opening
 * the screen, so the fragment sees that state from its start. The first answers the screen's LE
 * scan with a fake watch and taps the row's action button. The second seeds one bonded device and
 * one GATT-connected device and reads the bottom sheet's list. The third starts with Bluetooth
 * off, follows the snackbar to the enable request and broadcasts the state change. Binding is
 * checked through the device manager's flow device, whose address and name must equal the ones the
 * test gave.
 */
package com.pritezo.melritec.pro;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.device.ConnectorDevice;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothManager;

/**
 * Binding a watch: the bind screen scans, lists the watch it finds, and its bind button hands the
 * watch to the device manager as the device being bound. Its sheet lists the phone's other devices,
 * and its scan follows Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class DeviceBindTest {

    @Test
    public void aScannedWatchIsListedAndBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the app launches, so the screen already holds them
        // when it opens.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The watch in range, answered to the scan that the screen starts.
        BluetoothDevice watch = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        shadowOf(watch).setName("W1");
        // The result is queued on the shadow scanner before any scan exists. The RSSI is -40, the
        // timestamp is 0 and there is no scan record, so the only name on offer is the one set on
        // the device, W1.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(watch, null, -40, 0L));
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        Bundle args = new Bundle();
        // The bind destination gets isAfterFillUser set to false, the same value openBindScreen
        // passes.
        args.putBoolean("isAfterFillUser", false);
        host.getNavController().navigate(R.id.deviceBindFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceBindFragment bind = (DeviceBindFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        RecyclerView list = bind.requireView().findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10_000L;
        // Waits up to 10 s for position 0 to have a view holder; a row exists only after the scan
        // result is delivered and the list is laid out.
        while (list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The failure message includes the number of active scans, so a timeout shows whether the
        // screen started a scan at all.
        assertNotNull("the scanned watch is listed; scans: " + shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().size(), row);

        // btn_action is the row's bind button. The flow device is read only after idling, so the
        // work the click posted has run.
        row.itemView.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectorDevice device = bind.getDeviceManager().getFlowDevice().getValue();
        assertEquals("11:22:33:44:55:66", device.getAddress());
        assertEquals("W1", device.getName());
    }

    /** Grants the scan permissions, starts the app signed in and opens the bind screen. */
    private static DeviceBindFragment openBindScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        Bundle args = new Bundle();
        args.putBoolean("isAfterFillUser", false);
        host.getNavController().navigate(R.id.deviceBindFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        // Callers configure the adapter before calling, so the screen opens with that Bluetooth
        // state in place.
        return (DeviceBindFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aBondedWatchIsListedInTheSheetAndBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice bonded = ShadowBluetoothDevice.newInstance("11:22:33:44:55:77");
        shadowOf(bonded).setName("W-Bonded");
        // The bonded set is what the adapter reports as paired. The second device is registered
        // separately with the shadow manager as connected on GATT_SERVER, so each device is listed
        // under its own header.
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        BluetoothDevice connected = ShadowBluetoothDevice.newInstance("11:22:33:44:55:88");
        shadowOf(connected).setName("W-Connected");
        ((ShadowBluetoothManager) shadowOf(app.getSystemService(BluetoothManager.class)))
                .addDevice(BluetoothProfile.GATT_SERVER, BluetoothProfile.STATE_CONNECTED, connected);
        // This test grants no permissions itself; openBindScreen does that before launching.
        DeviceBindFragment bind = openBindScreen();

        // The user drags the sheet up.
        BottomSheetBehavior.from(bind.requireView().findViewById(R.id.sheetRoot)).setState(BottomSheetBehavior.STATE_EXPANDED);
        RecyclerView list = bind.requireView().findViewById(R.id.other_devices_recycler_view);
        // waitFor polls until there are four items: the bonded header, W-Bonded, the connected
        // header and W-Connected. Position 3 also needs a view holder, which requires the expanded
        // sheet to be laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(3) != null);
        // Header rows are plain TextViews, so the item view is cast directly; device rows keep
        // their name in tv_name.
        assertEquals(app.getString(R.string.device_bind_bonded_devices), ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("W-Bonded", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(app.getString(R.string.device_bind_connected_devices), ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
        assertEquals("W-Connected", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name)).getText().toString());

        // Tapping the bonded device's row, at position 1, must bind it just as a scanned row's
        // button does.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectorDevice device = bind.getDeviceManager().getFlowDevice().getValue();
        assertEquals("11:22:33:44:55:77", device.getAddress());
        assertEquals("W-Bonded", device.getName());
    }

    @Test
    public void theScanStartsWhenBluetoothIsTurnedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        // Bluetooth starts off but a scan result is still queued, so the watch can only be listed
        // after the test turns Bluetooth on.
        shadowOf(adapter).setEnabled(false);
        BluetoothDevice watch = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        shadowOf(watch).setName("W1");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(watch, null, -40, 0L));
        DeviceBindFragment bind = openBindScreen();
        View root = bind.requireView();
        // While Bluetooth is off the screen shows a snackbar with an action; the wait ends once
        // that action's view exists.
        waitFor(() -> root.findViewById(com.google.android.material.R.id.snackbar_action) != null);

        // Turn on, and the system's Bluetooth request is allowed.
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action's intent is only recorded, not run, so the test plays the system's part: it
        // enables the adapter and broadcasts STATE_ON itself.
        Intent request = shadowOf(bind.requireActivity()).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        shadowOf(adapter).setEnabled(true);
        // The adapter is enabled before the broadcast, so anything reacting to STATE_ON finds
        // Bluetooth already on.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));

        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Both conditions are required: a listed row shows that the scan ran, and a missing
        // snackbar action shows that the prompt went away.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && root.findViewById(com.google.android.material.R.id.snackbar_action) == null);
        assertEquals("W1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
