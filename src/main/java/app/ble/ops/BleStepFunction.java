/*
 * Maps one value from a reactive Bluetooth pipeline to the next step, with the behaviour chosen by
 * an integer kind fixed at construction. Each kind casts the incoming argument and the two stored
 * objects, owner and payload, to specific types, so a caller must pair a kind with matching
 * objects or the casts fail at run time. The kinds cover checking device reply packets, building
 * sync and file-transfer flows, bonding and GATT steps, payment set-up and music state commands.
 * Many branches return a further reactive source or result rather than a plain value, and several
 * reject bad replies by throwing.
 */
package app.ble.ops;

import app.bluetooth.agent.AgentSession;
import app.config.DeviceInfo;
import app.config.FeatureConfig;
import app.config.PacketFallback;
import app.config.PacketParser;
import app.config.PermissionState;
import app.config.SyncAction;
import app.config.SyncManager;
import fc.sportdata.SyncPayload;
import app.connector.DeviceConnector;
import app.data.dao.DeviceCache;
import app.device.fc.DeviceTask;
import app.device2.DispatchAdapter;
import app.device3.IndexedAction;
import app.device3.SyncTrigger;
import app.dfu.DfuState;
import app.dfu.FileDevice;
import app.dial.model.LcdShape;
import app.download.AsrClient;
import app.download.DownloadUtils;
import app.download2.DownloadProgress;
import app.melritec.pay.DispatchingCallback;
import app.ble.GattProfile;
import app.scan.ConnectSuccessFunction;
import app.sequence.ChecksumUtil;
import app.util.helpers.HelperUtils;
import ble.connection.DfuDataSender;
import bluetooth.bond.BondCancelRunnable;
import bluetooth.bond.ByteUtils;
import fc.packet.Packet;
import shape.ContextProvider;
import tasks.IndexedTask;
import worker.PagerAdapterHolder;

import flows.ChatCall;
import flows.ContactsFlow;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.net.Uri;

import com.android.mltcode.paycertificationapi.PayCertificationApi;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The fields are final, so a step has no mutable state of its own; what apply does depends only on
 * kind and the two stored objects.
 */
public final class BleStepFunction implements functions.Mapper {

    /**
     * Selects the switch branch in apply; any value outside 0 to 15 falls to the
     * payment-initialisation branch.
     */
    public final int kind;
    /**
     * Per-kind context object, for example an AuthManager for kind 0, a DfuDataSender for kind 8,
     * or the byte array for kind 4.
     */
    public final Object owner;
    /**
     * Second per-kind object; for kind 4 it is the GATT client, and for kinds 1, 2 and 3 it is the
     * device operation whose responses are streamed.
     */
    public final Object payload;

    public BleStepFunction(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds kind 4 with the client in payload and the bytes in owner, the reverse of the general
     * constructor's argument order; the kind 4 branch of apply reads them in this layout.
     */
    public BleStepFunction(gatt.GattClient writer, byte[] data) {
        this.kind = 4;
        this.payload = writer;
        this.owner = data;
    }

    @Override
    public final Object apply(Object overrideArg) {
        Object result;
        int errorCode;
        switch (kind) {
            case 13: {
                File file = (File) overrideArg;
                gps.ScanContext ctx = (gps.ScanContext) owner;
                FeatureConfig extra = (FeatureConfig) payload;
                // Wraps the downloaded file in an indexed task, turns it into a source and
                // schedules it on the main dispatcher.
                IndexedTask dl = new IndexedTask(5, ctx, extra, file);
                sources.MappingOperator t = new sources.MappingOperator(0, dl);
                reactive.DeviceContext d = ui.UiDispatchers.main();
                result = new sources.ScheduledSource(4, t, d);
                break;
            }
            case 12: {
                DownloadProgress progress = (DownloadProgress) overrideArg;
                boolean epoFlag = ((gps.ScanContext) owner).skipLengthCheck();
                Object fileObj = progress.payload;
                // Unless the context allows skipping the check, the file must be exactly 48384
                // bytes; any other length is logged and raises FeatureException with code 7 before
                // a URI is built.
                if (!epoFlag) {
                    long size = ((File) fileObj).length();
                    int expected = 48384;
                    if (size != expected) {
                        timber.log.Timber.Forest l = timber.log.Timber.Forest;
                        l.tag("GpsHotStartFeature");
                        l.e("Epo source file length error");
                        throw new errors.FeatureException(7);
                    }
                }
                Uri uri = Uri.fromFile((File) fileObj);
                // The new source keeps the kind of the existing source in payload and only swaps
                // in the file's URI.
                kinds.SourceKind typed = ((gps.EpoSource) payload).kind;
                result = new gps.EpoSource(uri, typed);
                break;
            }
            case 0: {
                Packet pkt = (Packet) overrideArg;
                byte[] data = pkt.data;
                // The first byte is the bind status, so a null or empty body is rejected before it
                // is read.
                if (data == null || data.length < 1) {
                    throw new errors.InvalidPacketException(pkt);
                }
                byte b = data[0];
                timber.log.Timber.Forest l = timber.log.Timber.Forest;
                l.tag("Fc#AuthOperation");
                l.d("doBindAuth result:%s", b);
                AuthManager auth = (AuthManager) owner;
                // Status 0 marks the manager ready and stores a token built from the operation's
                // address; statuses 2, 3 and 5 raise AuthException carrying that code, and any
                // other value raises one with -1.
                switch (b) {
                    case 0: {
                        auth.ready = true;
                        auth.token = auth.createToken(((operations.DeviceOperation) payload).address);
                        String tk = auth.token;
                        l.tag("Fc#AuthOperation");
                        // Only whether a token exists is logged; the token itself is masked.
                        l.d("Auth bind:%s", tk == null ? null : "***");
                        result = results.Done.INSTANCE;
                        break;
                    }
                    case 2: {
                        errorCode = 2;
                        throw new errors.AuthException((byte) errorCode);
                    }
                    case 3: {
                        errorCode = 3;
                        throw new errors.AuthException((byte) errorCode);
                    }
                    case 5: {
                        errorCode = 5;
                        throw new errors.AuthException((byte) errorCode);
                    }
                    default: {
                        errorCode = -1;
                        throw new errors.AuthException((byte) errorCode);
                    }
                }
                break;
            }
            case 11: {
                Packet pkt = (Packet) overrideArg;
                PermissionState st = (PermissionState) owner;
                reactive.CoroutineContextHolder flow;
                // When feature flag 290 is set a ready-made flow is used; otherwise the value is
                // requested from the device as a range between two request packets, parsed with
                // the dial parser and passed through a dispatch adapter.
                if (features.ResultKt.isSet(st.info.flags, 290)) {
                    flow = ChecksumUtil.create();
                } else {
                    Packet a = new Packet((byte) 2, (byte) 125, null);
                    Packet b2 = new Packet((byte) 2, (byte) 126, null);
                    chains.ChainedResult inner = DownloadUtils.toFlowRange(st.connector, a, b2).then(PacketParser.DIAL_PARSER);
                    DispatchAdapter da = new DispatchAdapter(20, st);
                    flow = new combined.DelayedResult(inner, da, 6);
                }
                devices.DeviceFeatures feat = (devices.DeviceFeatures) payload;
                // The value from either flow is mapped by a kind 10 step that encodes the original
                // packet with it, and that chain is combined with a PacketFallback built from the
                // same packet and features.
                chains.ChainedResult chained = flow.then(new BleStepFunction(10, pkt, feat));
                PacketFallback fallback = new PacketFallback(pkt, feat);
                result = new composite.FallbackResult(1, chained, fallback, null);
                break;
            }
            case 6: {
                int st = ((Number) overrideArg).intValue();
                Object res;
                // A state of 2 yields an empty result; any other state cancels the bond for the
                // device and then runs the cache sync for it.
                if (st == 2) {
                    res = sources.EmptyResult.INSTANCE;
                } else {
                    BluetoothDevice dev = (BluetoothDevice) payload;
                    BondCancelRunnable run = new BondCancelRunnable(dev, 2);
                    sources.MappingOperator t = new sources.MappingOperator(3, run);
                    DeviceCache cache = (DeviceCache) owner;
                    res = t.followedBy(cache.sync(dev));
                }
                result = res;
                break;
            }
            case 7: {
                BluetoothDevice dev = (BluetoothDevice) overrideArg;
                DfuState st = (DfuState) owner;
                // The controller is enabled before the file and the emitted device are wrapped
                // together.
                st.controller.setEnabled(true);
                result = new FileDevice((File) payload, dev);
                break;
            }
            case 2: {
                Packet raw = (Packet) overrideArg;
                byte[] data = raw.data;
                if (data == null || data.length == 0) {
                    throw new errors.InvalidPacketException(raw);
                }
                // Only a first byte of 1 counts as acceptance: the operation is marked started and
                // its responses are streamed until a timer of Long.MAX_VALUE seconds, which in
                // practice never fires, while any other byte raises GameRejectedException.
                if (data[0] == 1) {
                    timber.log.Timber.Forest lg = timber.log.Timber.Forest;
                    lg.tag("GMelnoRelOperation");
                    lg.d("flatMapObservable");
                    ((operations.DeviceOperation) payload).started = true;
                    reactive.ContactsCall latest = ((operations.DeviceOperation) payload).responses();
                    reactive.ContactsCall timer = reactive.ContactsCall.timer(Long.MAX_VALUE, TimeUnit.SECONDS, schedulers.SchedulerPool.background);
                    result = latest.until(timer);
                } else {
                    throw new errors.GameRejectedException();
                }
                break;
            }
            case 14: {
                reactive.ContactsCall upstream = (reactive.ContactsCall) overrideArg;
                AgentSession sess = (AgentSession) owner;
                timber.log.Timber.Forest lg = timber.log.Timber.Forest;
                lg.tag("Fc#AliAgentNew");
                String token = (String) payload;
                lg.d("initBtMsg:%s", token);
                // The task is built from the session and the token, which the line above logs in
                // full.
                DeviceTask task = new DeviceTask(9, sess, token);
                sources.MappingOperator m = new sources.MappingOperator(3, task);
                reactive.DeviceContext ctx = ui.UiDispatchers.main();
                // run the task on the main dispatcher and block until it has finished
                observers.BlockingLatch latch = new observers.BlockingLatch(1);
                // Scheduling failures leave as NullPointerException: a real one passes through
                // unchanged, and any other throwable is reported, propagated and, if propagation
                // returns, wrapped as the cause of a new NPE.
                try {
                    sources.LatchObserver consumer = new sources.LatchObserver(latch, m);
                    latch.attach(consumer);
                    handles.Handle conn = ctx.schedule(consumer);
                    disposables.Slots.replace((disposables.SerialSlot) consumer.slot, conn);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    com.bumptech.glide.e_2.o(t);
                    AsrClient.propagate(t);
                    NullPointerException npe2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    npe2.initCause(t);
                    throw npe2;
                }
                try {
                    // Waits only if the latch has not already been counted down; an interrupt
                    // marks the latch cancelled, disposes any pending handle, propagates the
                    // interruption and still returns the upstream flow.
                    if (latch.getCount() != 0) {
                        try {
                            latch.await();
                        } catch (InterruptedException ie) {
                            latch.cancelled = true;
                            handles.Handle pending = latch.handle;
                            if (pending != null) pending.dispose();
                            AsrClient.propagate(ie);
                            result = upstream;
                            break;
                        }
                    }
                    // An error recorded by the task is propagated after the wait; when nothing is
                    // thrown the upstream value passes through unchanged.
                    Throwable tErr = latch.error;
                    if (tErr != null) AsrClient.propagate(tErr);
                } catch (Throwable t) {
                    com.bumptech.glide.e_2.o(t);
                    AsrClient.propagate(t);
                }
                result = upstream;
                break;
            }
            case 10: {
                LcdShape shape = (LcdShape) overrideArg;
                Packet raw = (Packet) owner;
                int val = shape.shape;
                devices.DeviceFeatures feat = (devices.DeviceFeatures) payload;
                // Encodes the shape's integer together with the packet and feature set that kind
                // 11 stored in this step.
                result = dials.DateUtils.encode(raw, val, feat);
                break;
            }
            case 3: {
                Packet pkt = (Packet) overrideArg;
                ReadDataCommand cmd = (ReadDataCommand) owner;
                // Marks the command ready and sizes its result list from the reply: the first four
                // bytes give a length, or 512 when the body is null or shorter, and the capacity
                // is that length divided by 20 rounded up, so 512 gives 26.
                cmd.ready = true;
                byte[] body = pkt.data;
                int chunk = body != null && body.length >= 4
                        ? ByteUtils.readInt(body, 0, 4, true)
                        : 512;
                float f = (float) Math.ceil(chunk / 20.0f);
                int cap = (int) f;
                cmd.result = new ArrayList<>(cap);
                ((operations.DeviceOperation) payload).started = true;
                reactive.ContactsCall up = ((operations.DeviceOperation) payload).responses();
                TimeUnit sec = TimeUnit.SECONDS;
                // The operation is marked started before its response stream is taken and wrapped
                // by withTimeout(5L).
                result = up.withTimeout(5L);
                break;
            }
            case 9: {
                SyncAction act = (SyncAction) overrideArg;
                lists.NoItems code = lists.NoItems.INSTANCE;
                SyncManager sm = (SyncManager) payload;
                // When the action is not marked to execute, no request is sent and a SyncOutcome
                // with the empty item list and the settings' pager is returned directly.
                boolean wasFiltered = act.execute;
                devices.DeviceFeatures feat = (devices.DeviceFeatures) owner;
                int idx = act.type;
                reactive.CoroutineContextHolder res2;
                if (!wasFiltered) {
                    PagerAdapterHolder holder = (PagerAdapterHolder) sm.configFeature.settings.pager;
                    res2 = reactive.CoroutineContextHolder.of(new outcomes.SyncOutcome(idx, code, feat, holder));
                } else {
                    contexts.ExecutionContexts ctx = contexts.ExecutionContexts.shared;
                    reactive.CoroutineContextHolder flow;
                    // Type 0 emits the empty item list without contacting the device; every other
                    // type sends its own request through the manager's connector.
                    if (idx == 0) {
                        flow = reactive.CoroutineContextHolder.of(code);
                    } else {
                        SyncTrigger syncPayload = sm.syncTrigger;
                        DeviceConnector connector = sm.connector;
                        // Type 2 combines its start-transfer request with a selector: when feature
                        // 588 is present the selector sends a type 22 start-transfer request
                        // peeked by a dispatch adapter, otherwise it is a mapping over an indexed
                        // action.
                        if (idx == 2) {
                            reactive.Result2 sel;
                            if (feat.has(588)) {
                                reactive.ContactsCall case1 = connector.send(new StartTransferCommand(22, null));
                                DispatchAdapter da = new DispatchAdapter(19, feat);
                                ContextProvider bg = callbacks.ComputationScheduler.errorCallback;
                                callbacks.Consumers mainQueue = callbacks.ComputationScheduler.emptyCallback;
                                flows.PeekingFlow inner = new flows.PeekingFlow(case1, da, bg, mainQueue, mainQueue);
                                sel = new ChatCall(inner);
                            } else {
                                IndexedAction f = new IndexedAction(2);
                                sel = new sources.MappingOperator(3, f);
                            }
                            reactive.ContactsCall waterCall = connector.send(new StartTransferCommand(idx, syncPayload));
                            ContactsFlow waterFlow = new ContactsFlow(1, waterCall);
                            flow = new combined.DelayedResult(waterFlow, sel, 2);
                        } else if (idx == 7) {
                            // Type 7 reads data with a ReadDataCommand carrying the sync trigger
                            // instead of a start-transfer command.
                            reactive.ContactsCall dialCall = connector.send(new ReadDataCommand(syncPayload));
                            ContactsFlow dialFlow = new ContactsFlow(1, dialCall);
                            flow = dialFlow;
                        } else if (idx != 253) {
                            if (idx != 254) {
                                if (idx != 255) {
                                    reactive.ContactsCall std = connector.send(new StartTransferCommand(idx, syncPayload));
                                    ContactsFlow stdFlow = new ContactsFlow(1, std);
                                    flow = stdFlow;
                                } else {
                                    Packet up = new Packet((byte)5, (byte)33, null);
                                    Packet down = new Packet((byte)5, (byte)34, null);
                                    chains.ChainedResult timed = DownloadUtils.toFlow(connector,
                                            new BleRequest(up, down, ctx))
                                            .then(PacketParser.TIMESTAMPED_REQUEST);
                                    flow = timed;
                                }
                            } else {
                                Packet headerUp = new Packet((byte)2, (byte)225, null);
                                Packet headerDown = new Packet((byte)2, (byte)226, null);
                                chains.ChainedResult raw = DownloadUtils.toFlow(connector,
                                        new BleRequest(headerUp, headerDown, ctx))
                                        .then(PacketParser.RAW_PACKET_REQUEST);
                                flow = raw;
                            }
                        } else {
                            Packet syncUp = new Packet((byte)8, (byte)148, null);
                            Packet syncDown = new Packet((byte)8, (byte)149, null);
                            chains.ChainedResult synced = DownloadUtils.toFlow(connector,
                                    new BleRequest(syncUp, syncDown, ctx))
                                    .then(PacketParser.PACKET_REQUEST_ACK);
                            flow = synced;
                        }
                    }
                    // The flow from any executing type, type 0 included, is finished by
                    // ConnectSuccessFunction with the manager, type and features.
                    res2 = flow.then(new ConnectSuccessFunction(sm, idx, feat));
                }
                result = res2;
                break;
            }
            case 5: {
                long t = ((Number) overrideArg).longValue();
                BluetoothDevice dev = (BluetoothDevice) owner;
                int curBond = dev.getBondState();
                BluetoothProfile prof = (BluetoothProfile) payload;
                // Bond state 12 is BluetoothDevice.BOND_BONDED; if the bond is gone the step
                // throws IllegalStateException naming the device address, otherwise it returns the
                // profile's connection state for the device.
                if (curBond != 12) {
                    String devStr = dev.getAddress();
                    String msg = "Bond lost during profile connection for " + devStr;
                    throw new IllegalStateException(msg);
                }
                result = prof.getConnectionState(dev);
                break;
            }
            case 4: {
                BluetoothGattCharacteristic chr = (BluetoothGattCharacteristic) overrideArg;
                byte[] data = (byte[]) owner;
                gatt.GattClient active = (gatt.GattClient) payload;
                // Writes the bytes held in owner to the emitted characteristic through the client
                // held in payload.
                reactive.Result2 res3 = active.write(chr, data);
                result = res3;
                break;
            }
            case 8: {
                int mtu = ((Number) overrideArg).intValue();
                DfuDataSender sender = (DfuDataSender) owner;
                // The sender's chunk size is set from the emitted MTU before the client's begin
                // step is returned, so the new size is in place before that step starts.
                sender.chunkSize = mtu;
                reactive.Result2 up = ((gatt.GattClient) payload).begin();
                result = up;
                break;
            }
            case 1: {
                Packet pkt = (Packet) overrideArg;
                byte[] body = pkt.data;
                // At least two bytes are needed: a status that must be 1, or
                // RequestRejectedException is thrown, and then the hz byte.
                if (body == null || body.length < 2) {
                    throw new errors.InvalidPacketException(pkt);
                }
                if (body[0] != 1) {
                    throw new errors.RequestRejectedException();
                }
                byte hz = body[0 + 1];
                // A positive hz is emitted as 1000 / hz with integer division, so 50 gives 20 and
                // 3 gives 333; zero or a negative byte, which includes raw values above 127 since
                // Java bytes are signed, emits 100.
                if (hz > 0) {
                    ((DataSubscriber) owner).output.onNext(new int[]{1000 / hz});
                } else {
                    ((DataSubscriber) owner).output.onNext(new int[]{100});
                }
                ((operations.DeviceOperation) payload).started = true;
                reactive.ContactsCall stream = ((operations.DeviceOperation) payload).responses();
                // The operation's responses are streamed until a 33 second timer on the background
                // scheduler fires.
                reactive.ContactsCall timeout = reactive.ContactsCall.timer(33L, TimeUnit.SECONDS, schedulers.SchedulerPool.background);
                result = stream.until(timeout);
                break;
            }
            case 15: {
                long dur = ((Number) overrideArg).longValue();
                timber.log.Timber.Forest l = timber.log.Timber.Forest;
                music.MusicState msg = (music.MusicState) owner;
                StringBuilder sb = HelperUtils.newBuilderAfterCall(l, "Fc#Music", "update state:");
                sb.append(msg);
                l.d(sb.toString());
                holders.MusicSession session = (holders.MusicSession) payload;
                SyncPayload pkg = (SyncPayload) session.payload;
                reactive.Result2 out;
                // Feature flag 597 in the device info suppresses the update and yields an empty
                // result.
                if (features.ResultKt.isSet(((DeviceInfo) pkg.info).flags, 597)) {
                    out = empties.NoneResult.create();
                } else {
                    byte opcode = (byte) msg.state;
                    // The 7-byte body is the state as one byte, the position cast to int as the
                    // four bytes from ByteUtils.toBytes, and level times 100 as two bytes, high
                    // byte first; a level of 0.5 gives 50, sent as 0 then 50.
                    byte[] secBytes = ByteUtils.toBytes((int) msg.position, true);
                    byte hi = secBytes[0];
                    byte mid = secBytes[1];
                    byte lo1 = secBytes[2];
                    byte lo2 = secBytes[3];
                    int pct = (int) (msg.level * 100);
                    byte pctHi = (byte) (pct >> 8 & 0xff);
                    byte pctLo = (byte) (pct & 0xff);
                    byte[] body = new byte[]{opcode, hi, mid, lo1, lo2, pctHi, pctLo};
                    out = commands.CommandFactory2.send((byte)2, (byte)147, body, pkg.connector);
                }
                result = out;
                break;
            }
            default: {
                // initialise the payment certification API
                reactive.ContactsCall flow = (reactive.ContactsCall) overrideArg;
                GattProfile gp = (GattProfile) owner;
                // The callback wraps the GATT profile, and the incoming flow is returned
                // unchanged, so the initialisation runs as a side effect of the step.
                DispatchingCallback cb = new DispatchingCallback(3, gp);
                String initData = (String) payload;
                PayCertificationApi.init(gp.context, initData, cb);
                result = flow;
                break;
            }
        }
        return result;
    }
}
