package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.device.ConnectorDevice;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Binding a watch: the bind screen scans, lists the watch it finds, and its bind button hands the
 * watch to the device manager as the device being bound.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class DeviceBindTest {

    @Test
    public void aScannedWatchIsListedAndBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The watch in range, answered to the scan that the screen starts.
        BluetoothDevice watch = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        shadowOf(watch).setName("W1");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(watch, null, -40, 0L));
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        Bundle args = new Bundle();
        args.putBoolean("isAfterFillUser", false);
        host.getNavController().navigate(R.id.deviceBindFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceBindFragment bind = (DeviceBindFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        RecyclerView list = bind.requireView().findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 10_000L;
        while (list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the scanned watch is listed; scans: " + shadowOf(adapter.getBluetoothLeScanner()).getActiveScans().size(), row);

        row.itemView.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectorDevice device = bind.getDeviceManager().getFlowDevice().getValue();
        assertEquals("11:22:33:44:55:66", device.getAddress());
        assertEquals("W1", device.getName());
    }
}
