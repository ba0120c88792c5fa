/*
 * Bundles many small RxJava mapping functions in one class, choosing the body by the type code
 * given to the constructor and reading its context from arg, which each case casts to its own
 * expected type. The cases cover GATT characteristic lookup, decoding packet payloads into
 * numbers, lists and feature bitmaps, retry policies that turn errors into delay or error streams,
 * mapping scan results, and Bluetooth adapter state streams. Case 19 builds a case 18 instance for
 * its inner mapping, and case 0 writes its result into a BleRequest rather than returning it. Any
 * type code not listed falls to the default case.
 */
package app.ble.ops;

import V8.B_2;
import V8.D_2;

import Ye.H_2;
import Ye.O_2;
import Ye.T_2;

import actions.BleStepConsumer;
import command.CommandFactory2;
import connector.ConnectorPredicate;
import app.connector.FcConnector;
import app.download.DownloadUtils;
import device.ScannedDevice;
import errors.InvalidPacketException;
import features.DeviceFeatures;
import features.FeatureBitmap;
import gatt.ConnectionHandle;
import holder.ConnectorRef;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.config.OpusFeature;
import opus.ParserHolder;
import opus.ResponseFilter;
import opus.ResponseMapper;
import fc.packet.Packet;
import app.mode.Remind;
import androidx.viewbinding.ViewBindings;
import retry.RetryWithDelay;
import scan.DeviceScanner;
import scan.ScanThrottleRetry;
import app.scan.TempScanResult;
import service.GattService;
import ble.connection.ConnectionState;
import ble.connection.DfuDataSender;
import store.DeviceStore;
import app.device.fc.DeviceAbility;
import uart.UartMappers;
import bluetooth.bond.ByteUtils;
import util.OptionalValue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class BleStepFunction2 implements io.reactivex.rxjava3.functions.Function {
    public final int type;
    /**
     * The context object for the chosen case; a value of the wrong type fails with a
     * ClassCastException only when apply runs.
     */
    public final Object arg;

    public BleStepFunction2(int type, Object arg) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final Object apply(final Object p0) {
        switch (this.type) {
            // Looks up the characteristic with GattService.CHARACTERISTIC_UUID on the incoming
            // service and passes it to the GattService connection's c method with argument 1; a
            // missing characteristic is thrown along with its UUID.
            default: {
                final BluetoothGattService service = (BluetoothGattService) p0;
                Intrinsics.checkNotNullParameter(service, "it");
                final UUID characteristicUuid = GattService.CHARACTERISTIC_UUID;
                final BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
                if (characteristic == null) {
                    throw new S8.c_2(characteristicUuid);
                }
                final V8.y_2 connection = ((GattService) this.arg).connection;
                // The GattService must already hold a connection, or this check fails before any
                // call is made.
                Intrinsics.checkNotNull(connection);
                return connection.c(characteristic, 1);
            }
            case 27: {
                final Packet packet = (Packet) p0;
                Intrinsics.checkNotNullParameter(packet, "it");
                final Ref.IntRef result = (Ref.IntRef) this.arg;
                final byte[] data = packet.data;
                // An empty or missing payload leaves the ref's earlier value in place, so the
                // result falls back to what was stored before; a first byte of 0xC8 yields 200
                // because it is masked as unsigned.
                if (data != null && data.length != 0) {
                    result.element = data[0] & 0xff;
                }
                return result.element;
            }
            case 26: {
                final Packet packet = (Packet) p0;
                Intrinsics.checkNotNullParameter(packet, "it");
                final byte[] data = packet.data;
                // An empty payload is rejected, but a payload of one byte passes and
                // yields only the feature-derived entries.
                if (data == null || data.length == 0) {
                    throw new InvalidPacketException(packet);
                }
                final ArrayList<Integer> list = new ArrayList<>();
                if (data.length > 1) {
                    final int length = data.length;
                    // The first byte is skipped and the rest are added as unsigned values; the
                    // payload {0x05, 0x81, 0x02} gives [129, 2] before any feature entries.
                    for (int i = 1; i < length; i++) {
                        list.add(Integer.valueOf(data[i] & 0xff));
                    }
                }
                final DeviceFeatures features = (DeviceFeatures) this.arg;
                // Fixed entries for features 295 and 513 are appended after the payload values, so
                // they can repeat a value already read from the payload.
                if (features.supports(295)) {
                    list.add(Integer.valueOf(128));
                }
                if (features.supports(513)) {
                    list.add(Integer.valueOf(144));
                    list.add(Integer.valueOf(145));
                }
                return list;
            }
            case 25: {
                final Packet packet = (Packet) p0;
                Intrinsics.checkNotNullParameter(packet, "it");
                return DownloadUtils.decode(((ParserHolder) this.arg).parser, packet);
            }
            case 24: {
                final ConnectionState state = (ConnectionState) p0;
                Intrinsics.checkNotNullParameter(state, "it");
                final DeviceStore store = (DeviceStore) this.arg;
                // The store is consulted only when the connector holds a device; with none, value
                // stays null.
                final BluetoothDevice device = ((FcConnector) store.connector).deviceHolder.getDevice();
                String value = null;
                if (device != null) {
                    final String address = device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "bleDevice.address");
                    value = store.lookup(address);
                }
                // When connected but no non-empty value is stored, the result waits on the
                // connector's response stream after filtering and mapping it; in any other case,
                // including a disconnected state, it emits the stored value, possibly null,
                // wrapped in OptionalValue right away.
                return state == ConnectionState.CONNECTED && (value == null || value.length() == 0)
                        ? ((FcConnector) store.connector).responses.j(ResponseFilter.INSTANCE).q(ResponseMapper.INSTANCE)
                        : io.reactivex.rxjava3.core.Observable.just(new OptionalValue(value));
            }
            case 23: {
                // The disposable is only null-checked; the returned stream calls request with byte
                // 1 on the feature and attaches a type 6 BleStepConsumer for that same feature.
                Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) p0, "it");
                final OpusFeature feature = (OpusFeature) this.arg;
                return feature.request((byte) 1).d(new BleStepConsumer(6, feature));
            }
            case 22: {
                final io.reactivex.rxjava3.core.Observable notifyObservable = (io.reactivex.rxjava3.core.Observable) p0;
                Intrinsics.checkNotNullParameter(notifyObservable, "notifyObservable");
                ((DfuDataSender) this.arg).writeCallback = notifyObservable;
                return Unit.INSTANCE;
            }
            case 21: {
                final Throwable error = (Throwable) p0;
                Intrinsics.checkNotNullParameter(error, "it");
                final timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                final RetryWithDelay retry = (RetryWithDelay) this.arg;
                // The count is logged before it is incremented, so the first failure logs 0.
                logger.e(error, "retryNum:%d", retry.retryCount);
                io.reactivex.rxjava3.core.Observable result;
                // Because the increment comes before the comparison, failures that bring the count
                // to 1, 2 and 3 wait delayMillis on the computation scheduler, and the fourth is
                // passed on as an error; the predicate is asked only while the count is within
                // that limit.
                if (++retry.retryCount <= 3 && retry.retryIf.R(error)) {
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    final bf.e_2 scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                    result = io.reactivex.rxjava3.core.Observable.timer(retry.delayMillis, unit, scheduler);
                } else {
                    result = io.reactivex.rxjava3.core.Observable.error(error);
                }
                return result;
            }
            case 20: {
                final Throwable error = (Throwable) p0;
                Intrinsics.checkNotNullParameter(error, "it");
                final timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                final RetryWithDelay retry = (RetryWithDelay) this.arg;
                logger.e(error, "retryNum:%d", retry.retryCount);
                // Same limit of three as case 21, but here a null retryIf means every error is
                // retried.
                if (++retry.retryCount <= 3) {
                    final io.reactivex.rxjava3.functions.Predicate retryIf = retry.retryIf;
                    if (retryIf == null || retryIf.R(error)) {
                        final TimeUnit unit = TimeUnit.MILLISECONDS;
                        final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
                        final bf.e_2 scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // A negative delayMillis is clamped to zero before the delay source is
                        // built.
                        return new Ve.x_2(Math.max(0L, retry.delayMillis), scheduler);
                    }
                }
                final int bufferSize = io.reactivex.rxjava3.core.Flowable.bufferSize();
                final Re.e_2 errorSupplier = new Re.e_2(error);
                return new Ue.o_2(2, errorSupplier);
            }
            case 19: {
                final Boolean flag = (Boolean) p0;
                final a9.k adapterObservable = (a9.k) this.arg;
                final BluetoothAdapter adapter = adapterObservable.a.a;
                // The adapter state is sampled once here: an enabled adapter gives R8.p_2.c, and a
                // missing or disabled adapter gives R8.p_2.d.
                final R8.p_2 adapterState = adapter != null && adapter.isEnabled() ? R8.p_2.c : R8.p_2.d;
                final io.reactivex.rxjava3.core.Observable stateChanges = adapterObservable.b;
                // The sampled state and the change stream are combined through Me.i_2.e, and each
                // state is then mapped by a case 18 function over the client-state stream.
                final io.reactivex.rxjava3.core.Observable states = Me.i_2.e(io.reactivex.rxjava3.core.Observable.just(adapterState), stateChanges);
                final io.reactivex.rxjava3.core.Observable clientStates = adapterObservable.c;
                final io.reactivex.rxjava3.core.Observable mapped = states.y(new BleStepFunction2(18, clientStates));
                final Ye.i_2 distinct = new Ye.i_2(mapped, 1);
                // When flag is true, a second Ye.i_2 layer with argument 4 is added over the one
                // with argument 1.
                return flag.booleanValue() ? new Ye.i_2(distinct, 4) : distinct;
            }
            case 18: {
                io.reactivex.rxjava3.core.Observable result;
                // Any state other than R8.p_2.c yields a single BLUETOOTH_NOT_ENABLED value; only
                // the enabled state maps the client-state stream held in arg.
                if ((R8.p_2) p0 != R8.p_2.c) {
                    result = io.reactivex.rxjava3.core.Observable.just(R8.r_2.BLUETOOTH_NOT_ENABLED);
                } else {
                    final Re.b_2 mapper = new Re.b_2(13);
                    result = ((io.reactivex.rxjava3.core.Observable) this.arg).q(mapper);
                }
                return result;
            }
            case 17: {
                final io.reactivex.rxjava3.core.Observable source = (io.reactivex.rxjava3.core.Observable) p0;
                final i4.d_2 holder = (i4.d_2) this.arg;
                // The same source is passed through two transformers, b and then c, from the
                // holder's Y8.j_2, and the two results are merged by Me.i_2.r.
                return Me.i_2.r(source.d(((Y8.j_2) holder.b).b), source.d(((Y8.j_2) holder.b).c));
            }
            case 16: {
                return ((O_2) p0).d((Me.m_2) ((Q2.f_2) this.arg).b);
            }
            case 15: {
                final io.reactivex.rxjava3.core.Observable source = (io.reactivex.rxjava3.core.Observable) p0;
                final G.B_2 config = (G.B_2) this.arg;
                // config.b is applied as a millisecond duration on the scheduler taken from
                // config.c.
                return source.g(config.b, TimeUnit.MILLISECONDS, ((Y8.j_2) config.c).a);
            }
            case 14: {
                final Y8.e_2 scanResult = (Y8.e_2) p0;
                final String address = scanResult.a.getAddress();
                // The address is resolved to a device object through arg. The other fields are
                // copied into the constructor's order, which puts rssi before the timestamp.
                final com.polidea.rxandroidble3.RxBleDevice bleDevice = ((T8.e_2) this.arg).a(address);
                final long timestamp = scanResult.c;
                final int callbackType = scanResult.e;
                final int rssi = scanResult.b;
                final b9.b_2 scanRecord = scanResult.d;
                final int connectable = scanResult.f;
                return new b9.c_2(bleDevice, rssi, timestamp, callbackType, scanRecord, connectable);
            }
            case 13: {
                // The input is ignored, and every call returns the BluetoothGatt held in arg's b
                // field.
                return (BluetoothGatt) ((X8.f_2) this.arg).b;
            }
            case 12: {
                final Throwable error = (Throwable) p0;
                io.reactivex.rxjava3.core.Observable result;
                // Only S8.h_2 and S8.g_2 errors become a value; every other error passes through
                // unchanged.
                if (!(error instanceof S8.h_2) && !(error instanceof S8.g_2)) {
                    result = io.reactivex.rxjava3.core.Observable.error(error);
                } else {
                    final Q1.e_2 batch = ((X8.a_2) this.arg).b;
                    // The failed batch index is the buffer position divided by the batch size,
                    // rounded up, minus one: position 45 with size 20 gives ceil(2.25) - 1 = 2,
                    // and position 0 gives -1.
                    final int failedBatchIndex = (int) Math.ceil((float) ((ByteBuffer) batch.b).position() / batch.a) - 1;
                    final S8.i_2 gattError = (S8.i_2) error;
                    result = io.reactivex.rxjava3.core.Observable.just(new R8.x_2(failedBatchIndex, gattError));
                }
                return result;
            }
            case 11: {
                // The input is ignored; the answer changes only as the shared buffer's position
                // moves.
                return ((ByteBuffer) this.arg).hasRemaining();
            }
            case 10: {
                final TempScanResult record = (TempScanResult) p0;
                Intrinsics.checkNotNullParameter(record, "it");
                final DeviceScanner scanner = (DeviceScanner) this.arg;
                final byte[] manufacturerData = record.manufacturerData;
                Pair pair;
                // Project data is read only when the manufacturer data has at least 9 bytes. Bytes
                // 6 and 7 become a hex string, and byte 8 becomes the version, read signed so that
                // 0xFF gives -1. Shorter or missing data gives an empty project and version 0.
                if (manufacturerData != null && manufacturerData.length >= 9) {
                    final String projectHex = ByteUtils.internalBytes2HexStr(new byte[]{manufacturerData[6], manufacturerData[7]});
                    Intrinsics.checkNotNullExpressionValue(projectHex, "internalBytes2HexStr(projectArray)");
                    final Integer projectVersion = (int) manufacturerData[8];
                    pair = new Pair(projectHex, projectVersion);
                } else {
                    final Integer projectVersion = 0;
                    pair = new Pair("", projectVersion);
                }
                final String project = (String) pair.getFirst();
                final int projectVersion = ((Number) pair.getSecond()).intValue();
                final b9.c_2 result = record.result;
                final com.polidea.rxandroidble3.RxBleDevice bleDevice = result.a;
                Intrinsics.checkNotNullExpressionValue(bleDevice, "it.result.bleDevice");
                final String address = result.a.a.getAddress();
                Intrinsics.checkNotNullExpressionValue(address, "it.result.bleDevice.macAddress");
                final ConnectorPredicate connectorPredicate = scanner.connectorPredicate;
                String name = record.name;
                // The first character is dropped only when a predicate is set, the name is
                // non-empty, the manufacturer id is 21576 and the name starts with H in either
                // case; for example "hxyz" becomes "xyz".
                if (connectorPredicate != null && name != null && name.length() != 0 && record.manufacturerId == 21576 && StringsKt.startsWith(name, "H", true)) {
                    name = name.substring(1);
                    Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).substring(startIndex)");
                }
                final int rssi = result.b;
                final b9.b_2 scanRecord = result.e;
                return new ScannedDevice(bleDevice, address, name, rssi, scanRecord, project, projectVersion);
            }
            case 9: {
                final Throwable t = (Throwable) p0;
                Intrinsics.checkNotNullParameter(t, "it");
                final ScanThrottleRetry retry = (ScanThrottleRetry) this.arg;
                // Only one throttle error is ever retried, because the flag is set before waiting.
                // Any later error, and any S8.k whose code is not 2147483646, is re-emitted.
                if (!retry.throttleRetried && t instanceof S8.k) {
                    final S8.k scanError = (S8.k) t;
                    if (scanError.a == 2147483646) {
                        retry.throttleRetried = true;
                        final Date retryDate = scanError.b;
                        long untilSuggested;
                        if (retryDate != null) {
                            untilSuggested = retryDate.getTime() - System.currentTimeMillis();
                        }
                        else {
                            untilSuggested = 0L;
                        }
                        long delay;
                        // A suggested time from the error is used when it lies within the next 30
                        // seconds. Otherwise retryDelaySeconds is used, capped at 30000 ms, so a
                        // suggestion 45 s ahead is ignored and a configured 60 s waits 30 s.
                        if (untilSuggested > 0L && untilSuggested <= 30000L) {
                            delay = untilSuggested;
                        }
                        else {
                            delay = TimeUnit.SECONDS.toMillis(retry.retryDelaySeconds);
                            if (delay > 30000L) {
                                delay = 30000L;
                            }
                        }
                        return io.reactivex.rxjava3.core.Observable.timer(delay, TimeUnit.MILLISECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation());
                    }
                }
                return io.reactivex.rxjava3.core.Observable.error(t);
            }
            case 8: {
                final byte[] data = (byte[]) p0;
                Intrinsics.checkNotNullParameter(data, "data");
                // Each byte array is built into a command with bytes 8 and -75 for the connector
                // held by the ref.
                return CommandFactory2.buildCommand((byte) 8, (byte) (-75), data, (FcConnector) ((ConnectorRef) this.arg).connector);
            }
            case 7: {
                final X8.o_2 timeout = (X8.o_2) p0;
                final D_2 connectionOps = (D_2) this.arg;
                final X8.i_2 connectionContext = connectionOps.c;
                final long timeoutValue = timeout.a;
                final io.reactivex.rxjava3.core.Scheduler scheduler = connectionContext.f;
                final TimeUnit unit = TimeUnit.SECONDS;
                // A new timeout is built from the incoming value and the context's scheduler, and
                // the operation that uses it is queued through connectionOps.a.
                final X8.o_2 operationTimeout = new X8.o_2(timeoutValue, scheduler);
                final B_2 gattCallback = connectionContext.a;
                final BluetoothGatt gatt = connectionContext.b;
                final W8.c_2 connectionState = connectionContext.c;
                final X8.c_2 operation = new X8.c_2(gattCallback, gatt, connectionState, operationTimeout);
                final io.reactivex.rxjava3.core.Observable queued = connectionOps.a.a(operation);
                return new Ye.j_2(queued, 1);
            }
            case 6: {
                final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) p0;
                final V8.o_2 connection = (V8.o_2) this.arg;
                final Z8.e_2 queue = connection.a;
                final U7.a_2 retryStrategy = connection.g;
                final V8.x_2 batchSizeProvider = connection.e;
                final byte[] bytes = connection.h;
                final X8.i_2 connectionContext = connection.c;
                final io.reactivex.rxjava3.core.Scheduler scheduler = connectionContext.e;
                final U7.a_2 ackStrategy = connection.f;
                final BluetoothGatt gatt = connectionContext.b;
                final B_2 gattCallback = connectionContext.a;
                final X8.o_2 timeout = connectionContext.d;
                // The connection's write settings and the context's GATT objects are bundled into
                // one operation for the given characteristic, and whatever the queue returns for
                // it is the result.
                return queue.a(new X8.b_2(gatt, gattCallback, scheduler, timeout, characteristic, batchSizeProvider, ackStrategy, retryStrategy, bytes));
            }
            case 5: {
                // The input is ignored; each call builds a new disconnect exception for the
                // address in arg, with a new S8.a_2 as its cause.
                final S8.a_2 cause = new S8.a_2();
                final String address = (String) this.arg;
                return new com.polidea.rxandroidble3.exceptions.BleDisconnectedException(address, cause);
            }
            case 4: {
                final Iterable reminds = (List) p0;
                Intrinsics.checkNotNullParameter(reminds, "list");
                Object found = null;
                // The first remind whose type equals arg is returned inside OptionalValue, which
                // holds null when none matches.
                for (Object candidate : reminds) {
                    if (Intrinsics.areEqual(((Remind) candidate).type, (RemindType) this.arg)) {
                        found = candidate;
                        break;
                    }
                }
                return new OptionalValue(found);
            }
            case 3: {
                final BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) p0;
                Intrinsics.checkNotNullParameter(characteristic, "notifyChar");
                return ((ConnectionHandle) this.arg).rxConnection.c(characteristic, 1).k(UartMappers.NOTIFY, Integer.MAX_VALUE);
            }
            case 2: {
                final BluetoothGattService service = (BluetoothGattService) p0;
                Intrinsics.checkNotNullParameter(service, "service");
                final UUID writeUuid = DeviceAbility.WRITE_UUID;
                final BluetoothGattCharacteristic characteristic = service.getCharacteristic(writeUuid);
                if (characteristic == null) {
                    throw new S8.c_2(writeUuid);
                }
                // The write characteristic is set to write-without-response on the shared object,
                // but only the notify characteristic is returned; if either is missing, the error
                // is thrown with its UUID.
                characteristic.setWriteType(1);
                final UUID notifyUuid = DeviceAbility.NOTIFY_UUID;
                final BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(notifyUuid);
                if (notifyCharacteristic == null) {
                    throw new S8.c_2(notifyUuid);
                }
                return notifyCharacteristic;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((ConnectionState) p0, "it");
                final FcConnector connector = (FcConnector) this.arg;
                final io.reactivex.rxjava3.core.Observable connection = connector.connectDeviceObservable(connector.connectTarget);
                final ConnectorPredicate predicate = ConnectorPredicate.DEFAULT;
                // The state is only null-checked; each call starts a new connection attempt to
                // connectTarget, wrapped with a RetryWithDelay of 1000 ms and the default
                // predicate.
                final RetryWithDelay retry = new RetryWithDelay(1000L, predicate, 1);
                final H_2 retried = new H_2(connection, retry, 4);
                return new T_2(retried);
            }
            case 0: {
                final Packet packet = (Packet) p0;
                Intrinsics.checkNotNullParameter(packet, "it");
                final byte[] data = packet.data;
                // The raw payload becomes a FeatureBitmap stored on the BleRequest in arg; the
                // work is that side effect, and the function returns Unit.
                final FeatureBitmap features = new FeatureBitmap(data);
                final BleRequest request = (BleRequest) this.arg;
                request.second = features;
                return Unit.INSTANCE;
            }
        }
    }
}
