/*
 * Mapper whose flags value picks one of five unrelated transformations, each reading target, stack
 * and extra as different types. The branches cover falling back from a failed login to binding and
 * wrapping and transforming a ContactsCall stream. They also prepare a Bluetooth profile
 * connection and bond, turn a sync size into a list of SyncAction items, and resolve a ScanInfo
 * whose URI may need a download or a cached file.
 */
package app.ble.ops;

import observable.FirstElementSingle;
import observable.MappedFlow;
import observable.ValueStream;

import functions.Mapper;
import kotlin.jvm.internal.Intrinsics;
import reactive.ContactsCall;
import reactive.Result2;
import reactive.SingleResult;
import completable.ComposeOperator;
import completable.EmptyResult;
import completable.MappingOperator;
import app.data.dao.DeviceContext;
import app.download2.Downloader;
import transform.Transformer;
import strings.StringHelper;
import timber.log.Timber;
import dispatch.DispatchHolder;
import app.connector.BleTaskSupplier;
import app.device.fc.DeviceTask;
import listeners.ItemSelectListener;
import protocol.FcProtocolQueue;
import bluetooth.bond.BondStateSubscriber;
import app.config.PacketParser;
import app.config.SyncAction;
import app.config.SyncManager;
import features.DeviceFeatures;
import fc.packet.Packet;
import plugins.Requests;
import support.ByteUtil;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import resource.ScanContext;
import resource.ScanFactory;
import resource.ScanInfo;
import meta.ScanMeta;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class FcTaskMapper implements Mapper {
    /**
     * The casts in apply depend on flags, so the constructor arguments must match the branch; a
     * mismatch fails with ClassCastException on the first call.
     */
    public final int flags;
    public final Object target;
    public final Object stack;
    public final Object extra;

    public FcTaskMapper(int i, Object target, Object stack, Object extra) {
        this.flags = i;
        this.target = target;
        this.stack = stack;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.flags) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Only ProtocolRuntimeException leads to bindAuth; any other error becomes an
                // IllegalStateException whose message is the original's toString, and the original
                // is not kept as the cause.
                if (th instanceof ProtocolRuntimeException) {
                    return ((FcAuthenticator) this.target).bindAuth((FcProtocolQueue) this.stack, (DeviceContext) this.extra);
                }
                throw new IllegalStateException(th.toString());
            case 1:
                ContactsCall contactsCall = (ContactsCall) obj;
                ItemSelectListener listener = new ItemSelectListener(26, (DispatchHolder) this.target);
                // The stream is wrapped with ItemSelectListener kind 26, its items are mapped over
                // the ByteBuffer in stack, and the Transformer in extra is composed in before a
                // final Transformer kind 8 wrap.
                ContactsCall valueStream = new ValueStream(contactsCall, listener, 2);
                ContactsCall composed = valueStream.map(new BleMapFunction(11, (ByteBuffer) this.stack)).compose((Transformer) this.extra);
                return new ValueStream(composed, new Transformer(8), 2);
            case 2:
                BluetoothProfile bluetoothProfile = (BluetoothProfile) obj;
                Intrinsics.checkNotNullParameter(bluetoothProfile, "proxy");
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.target;
                int bondState = bluetoothDevice.getBondState();
                int connectionState = bluetoothProfile.getConnectionState(bluetoothDevice);
                Timber.Forest.tag("BondProfileHelper");
                Timber.Forest.d("bindConnect(%s) bond:%d connection:%d", bluetoothDevice.getAddress(), Integer.valueOf(bondState), Integer.valueOf(connectionState));
                Result2 result2 = EmptyResult.INSTANCE;
                // Bond state 12 is BluetoothDevice.BOND_BONDED and connection state 2 is
                // BluetoothProfile.STATE_CONNECTED; only when both hold does result2 stay empty
                // with no setup step.
                if (bondState != 12 || connectionState != 2) {
                    Application application = (Application) this.stack;
                    // When not connected a connect step goes first; the bond wait with its
                    // 10-second limit and the profile step always follow. For example, bonded but
                    // disconnected runs all three steps, while connected but unbonded skips only
                    // the first.
                    if (connectionState != 2) {
                        Intrinsics.checkNotNullParameter(application, "context");
                        result2 = new MappingOperator(1, new BleTaskSupplier(5, application, bluetoothDevice));
                    }
                    result2 = result2.concatWith(new MappingOperator(0, new BondStateSubscriber(application, bluetoothDevice, 0)).timeoutAfter(10L, TimeUnit.SECONDS)).concatWith(new MappingOperator(1, new BleTaskSupplier(4, bluetoothProfile, bluetoothDevice)));
                }
                // DeviceTask kind 5 with the adapter and profile is composed after whatever setup
                // result2 holds.
                return new ComposeOperator(1, result2, new DeviceTask(5, (BluetoothAdapter) this.extra, bluetoothProfile));
            case 3:
                int intValue = ((Number) obj).intValue();
                Timber.Forest.tag("Fc#Sync");
                Timber.Forest.d(StringHelper.concat("Sync prepare total size:", intValue));
                ((SyncManager) this.target).status = intValue;
                SyncManager syncManager = (SyncManager) this.target;
                DeviceFeatures deviceFeatures = (DeviceFeatures) this.stack;
                Result2 of;
                // The exchange of request command 2, key 55 for reply key 56 happens only when
                // there is something to sync and feature 5 is present; a size of 0 or a missing
                // feature goes straight to the action list.
                if (intValue != 0 && deviceFeatures.hasFeature(5)) {
                    Packet request = new Packet((byte) 2, (byte) 55, null);
                    Packet response = new Packet((byte) 2, (byte) 56, null);
                    MappedFlow exchange = Requests.exchange(syncManager.connection, request, response);
                    of = new ComposeOperator(7, exchange, PacketParser.RESPONSE_CODE_RESULT);
                } else {
                    of = EmptyResult.INSTANCE;
                }
                deviceFeatures = (DeviceFeatures) this.stack;
                int[] iArr = (int[]) this.extra;
                Intrinsics.checkNotNullParameter(deviceFeatures, "deviceInfo");
                ArrayList arrayList;
                // With no requested ids, every id from ByteUtil.collectIds becomes a SyncAction
                // flagged true.
                if (iArr.length == 0) {
                    ArrayList collectIds = ByteUtil.collectIds(deviceFeatures, intValue);
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectIds, 10));
                    for (Number number : (ArrayList<Number>) collectIds) {
                        arrayList.add(new SyncAction(number.intValue(), true));
                    }
                    return of.andThen(ContactsCall.fromList(arrayList));
                }
                // Requested ids keep their order and duplicates, each flagged by whether it is
                // among the collected ids; collected {1, 3} and requested [1, 2] give (1, true)
                // and (2, false).
                HashSet idSet = CollectionsKt.toHashSet(ByteUtil.collectIds(deviceFeatures, intValue));
                arrayList = new ArrayList(iArr.length);
                for (int requestedId : iArr) {
                    arrayList.add(new SyncAction(requestedId, idSet.contains(requestedId)));
                }
                return of.andThen(ContactsCall.fromList(arrayList));
            default:
                ScanInfo info = (ScanInfo) obj;
                Intrinsics.checkNotNullParameter(info, "info");
                Uri uri = info.uri;
                SingleResult result;
                // Only http and https URIs are fetched; any other scheme, such as file or content,
                // passes through unchanged.
                if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
                    result = SingleResult.just(info);
                } else {
                    ScanContext scanContext = (ScanContext) this.target;
                    String url = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
                    Downloader downloader = (Downloader) this.extra;
                    // The cache file is named by Downloader.fileName from the URL, inside the
                    // directory held in stack.
                    String fileName = downloader.fileName(url);
                    File directory = (File) this.stack;
                    File file = new File(directory, fileName);
                    // a cached file of the expected size is used unless a refresh is requested
                    if (!scanContext.forceRefresh() && file.length() == 48384L) {
                        Uri fileUri = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(file)");
                        ScanMeta meta = info.meta;
                        result = SingleResult.just(new ScanInfo(fileUri, meta));
                    } else {
                        String downloadUrl = uri.toString();
                        Intrinsics.checkNotNullExpressionValue(downloadUrl, "uri.toString()");
                        // The download stream is filtered by ScanFactory.INSTANCE, the first
                        // passing element is taken, and BleStepFunction kind 12 builds the final
                        // result from it with the scan context and the original info.
                        ValueStream download = Downloader.download(downloader, downloadUrl).filter(ScanFactory.INSTANCE);
                        result = new FirstElementSingle(1, download).flatMap(new BleStepFunction(12, scanContext, info));
                    }
                }
                return result;
        }
    }
}
