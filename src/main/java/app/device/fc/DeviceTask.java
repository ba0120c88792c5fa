/*
 * Runs one of several unrelated deferred actions as an RxJava Action; type picks the action, and
 * owner and argument hold what that action captured. Most branches are short: updating a
 * timestamp, editing a cached set of custom remind values, logging, creating a bond, closing a
 * profile proxy, storing a payload, forwarding text or starting an agent session. Type 6 is the
 * long one. It waits two seconds, checks the requested OTA work mode, the image and the battery,
 * then picks and starts a DFU task on the adapter, reporting any failure through the emitter.
 */
package app.device.fc;

import app.dispatch2.CaptureProgressTracker;

import kotlin.jvm.internal.Intrinsics;

import app.data.dao.DeviceCache;

import app.dfu.DfuProcess;
import app.dfu.callback.DfuTaskCallback;

import app.config.PermissionState;

import app.bluetooth.agent.AgentCallbacks;
import app.bluetooth.agent.AgentSession;

import app.permission.ErrorFactory;
import app.fc.errors.ErrorCodes;

import app.http.HttpResponse;

import app.protocol.Packet;

import app.mode.CustomRemind;
import app.mode.Remind;
import androidx.viewbinding.ViewBindings;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import bluetooth.bond.ByteUtils;

import dfu.BluetoothDfuAdapter;
import dfu.DfuError;
import dfu.error.DfuException;
import dfu.gatt.ConnectionObserver;
import dfu.image.ImageCheckBuilder;
import dfu.image.ImageValidator;
import dfu.log.DfuLog;
import dfu.model.DfuConfig;
import dfu.model.ImageCheckResult;
import dfu.model.OtaDeviceInfo;
import dfu.model.WorkMode;
import dfu.task.DfuTask;
import dfu.task.channel0.Channel0ModeTask;
import dfu.task.channel0.Channel0Task;
import dfu.task.channel1.Channel1Task;
import dfu.task.channel2.Channel2Task;
import dfu.task.type16.Type16ModeTask;
import dfu.task.type16.Type16Task;
import dfu.task.type17.Type17Task;
import dfu.task.type18.Type18ModeTask;
import dfu.task.type18.Type18Task;
import dfu.task.type19.Type19Task;
import dfu.task.type20.Type20ModeTask;
import dfu.task.type20.Type20Task;
import dfu.task.type21.Type21Task;
import dfu.task.type22.Type22Task;
import dfu.transfer.SupportedModes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class DeviceTask implements io.reactivex.rxjava3.functions.Action {
    /**
     * Selects the branch of run; any value outside 0 to 8 goes to the agent-session branch.
     */
    public final int type;
    /**
     * Object the branch works on; its class depends on type and is cast without checks, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object owner;
    /**
     * Extra captured value; in type 4 it holds the DeviceCache while owner holds the device.
     */
    public final Object argument;

    public DeviceTask(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() throws InterruptedException {
        switch (type) {
            case 0: {
                CaptureProgressTracker this$0 = (CaptureProgressTracker) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List list = (List) argument;
                // Sets a deadline 20 ms per list item from now, e.g. 5 items give now + 100 ms; a
                // null list gives the current time.
                this$0.bytesCurrent = System.currentTimeMillis() + (list != null ? list.size() : 0) * 20;
                return;
            }
            case 1: {
                DeviceCache this$02 = (DeviceCache) owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CustomRemind[] reminds = (CustomRemind[]) argument;
                HashSet hashSet = (HashSet) this$02.customValues;
                // A null or empty set is stored back as null, since there is nothing to remove.
                if (hashSet == null || hashSet.isEmpty()) {
                    hashSet = null;
                } else {
                    // The work is done on a copy, so the set object held in customValues is never
                    // changed in place; the copy replaces it below.
                    hashSet = new HashSet(hashSet);
                    for (CustomRemind customRemind : reminds) {
                        // Removing an absent value has no effect, so repeated or unknown values in
                        // reminds are harmless.
                        hashSet.remove(customRemind.customValue);
                    }
                }
                this$02.customValues = hashSet;
                return;
            }
            case 2: {
                DeviceCache this$03 = (DeviceCache) owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Remind[] reminds2 = (Remind[]) argument;

                HashSet hashSet2 = (HashSet) this$03.customValues;
                // An empty remind array clears the stored values to null rather than leaving an
                // empty set.
                if (reminds2.length == 0) {
                    hashSet2 = null;
                } else {
                    // Starts from a copy of the stored values, or from an empty set when none are
                    // stored, and only adds, so values from earlier calls are kept.
                    hashSet2 = hashSet2 != null ? kotlin.collections.CollectionsKt.toHashSet(hashSet2) : new HashSet();
                    for (Remind remind : reminds2) {
                        RemindType remindType = remind.type;
                        // Only reminds whose type is a CustomRemind add a value; other kinds are
                        // skipped.
                        if (remindType instanceof CustomRemind) {
                            hashSet2.add(((CustomRemind) remindType).customValue);
                        }
                    }
                }

                this$03.customValues = hashSet2;
                return;
            }
            case 3: {
                HttpResponse $response = (HttpResponse) owner;
                Intrinsics.checkNotNullParameter($response, "$response");
                sf.c_2 packet = (sf.c_2) argument;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("Fc#HttpProxy");
                // Logging only; packet.h() supplies the packet count shown in the message.
                logger.d("HTTP response id=%d status=%d code=%d packets=%d", Integer.valueOf($response.id), Integer.valueOf($response.status), Integer.valueOf($response.code), Integer.valueOf(packet.h()));
                return;
            }
            case 4: {
                BluetoothDevice device = (BluetoothDevice) owner;
                DeviceCache this$04 = (DeviceCache) argument;
                Intrinsics.checkNotNullParameter(this$04, "this$0");

                int bondState = device.getBondState();
                String tag = (String) this$04.tag;
                // 10 is Android's BOND_NONE state, so bonding is attempted only on an unbonded
                // device; bonding or bonded devices are logged and skipped.
                if (bondState != 10) {
                    timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                    logger2.tag(tag);
                    logger2.w("createBond(%s) skip:bondState %d", device.getAddress(), Integer.valueOf(bondState));
                    return;
                }

                // The returned flag is only logged; a false result leads to no retry.
                boolean createBondInvoked = ByteUtils.createBond(device, 1);
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag(tag);
                logger.w("createBond(%s) result:%b", device.getAddress(), createBondInvoked);
                return;
            }
            case 5: {
                BluetoothAdapter adapter = (BluetoothAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                BluetoothProfile proxy = (BluetoothProfile) argument;
                Intrinsics.checkNotNullParameter(proxy, "$proxy");
                // Closes the captured proxy under profile id 4 on the captured adapter.
                adapter.closeProfileProxy(4, proxy);
                return;
            }
            case 6: {
                io.reactivex.rxjava3.core.ObservableEmitter task = (io.reactivex.rxjava3.core.ObservableEmitter) owner;
                DfuProcess this$05 = (DfuProcess) argument;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Blocks the calling thread for two seconds, so this branch belongs on a
                // background thread; a disposal during the wait ends the run silently.
                Thread.sleep(2000L);
                if (task.isDisposed()) {
                    return;
                }

                BluetoothDfuAdapter dfuAdapter = this$05.adapter;

                SupportedModes supportedModes = dfuAdapter.transferTask;
                // A missing transfer task is treated as an empty mode list.
                List list = supportedModes != null ? supportedModes.supportedModes : new ArrayList();
                Intrinsics.checkNotNullExpressionValue(list, "dfuAdapter.supportedModes");
                kotlin.Lazy lazy = this$05.config;
                boolean modeSupported = false;
                if (list.isEmpty()) {
                    timber.log.Timber.Forest logger3 = timber.log.Timber.Forest;
                    logger3.tag("Fc#DfuProcess8762C");
                    logger3.w("dfuHelper.getSupportedModes() is null");
                } else {
                    // The configured otaWorkMode must equal the value of one listed WorkMode; the
                    // first match ends the search.
                    DfuConfig wanted = (DfuConfig) lazy.getValue();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((WorkMode) iterator.next()).value == wanted.otaWorkMode) {
                            modeSupported = true;
                            break;
                        }
                    }
                }
                // an empty mode list also counts as an unsupported work mode
                if (!modeSupported) {
                    timber.log.Timber.Forest logger4 = timber.log.Timber.Forest;
                    logger4.tag("Fc#DfuProcess8762C");
                    logger4.w("checkWorkMode fail");
                    int code = ErrorCodes.dfuError;
                    // Reports the work-mode failure through the emitter with
                    // ErrorFactory.create(0, 7) and returns before the adapter is touched.
                    task.d(ErrorFactory.create(0, 7));
                    return;
                }

                // The device's protocol type is copied into the lazily built config, so task
                // selection below uses the device's value rather than the configured one.
                OtaDeviceInfo device2 = dfuAdapter.getOtaDeviceInfo();
                Intrinsics.checkNotNullExpressionValue(device2, "dfuAdapter.otaDeviceInfo");
                timber.log.Timber.Forest logger5 = timber.log.Timber.Forest;
                logger5.tag("Fc#DfuProcess8762C");
                logger5.w("otaDeviceInfo " + device2);
                ((DfuConfig) lazy.getValue()).protocolType = device2.protocolType;

                // A second disposal check after the device queries stops a cancelled run before
                // the image check and the OTA start.
                if (task.isDisposed()) {
                    return;
                }

                DfuConfig dfuConfig = (DfuConfig) lazy.getValue();
                OtaDeviceInfo dfuDevice = dfuAdapter.getOtaDeviceInfo();
                if (dfuConfig == null) {
                    DfuLog.warn("dfuConfig cannot be null");
                    throw new IllegalArgumentException("dfuConfig cannot be null");
                }

                boolean processStarted = true;
                if (dfuDevice != null) {
                    dfuConfig.protocolType = dfuDevice.protocolType;
                }

                // Without device info, the image and battery checks are skipped and the run goes
                // straight to task creation.
                if (dfuDevice != null) {
                    int errorCode = 0;
                    boolean imageChecked = false;
                    try {
                        ImageCheckBuilder builder = new ImageCheckBuilder();
                        builder.context = dfuAdapter.context;
                        builder.filePath = dfuConfig.filePath;
                        builder.setFileLocation(dfuConfig.fileLocation);
                        builder.fileSuffix = dfuConfig.getFileSuffix();
                        builder.imageType = dfuConfig.getImageType();
                        boolean isEnableCompress = dfuConfig.isEnableCompress();
                        int partitionIndex = dfuConfig.partitionIndex;
                        builder.compressEnabled = isEnableCompress;
                        builder.partitionIndex = partitionIndex;
                        builder.workMode = dfuConfig.otaWorkMode;
                        builder.deviceInfo = dfuDevice;
                        ImageCheckResult checkResult = ImageValidator.check(builder.build());
                        // Status 4096 is the only passing result; any other status becomes the
                        // error code.
                        if (checkResult.status != 4096) {
                            DfuLog.warn("checkImage failed");
                            errorCode = checkResult.status;
                        } else {
                            imageChecked = true;
                        }
                    } catch (DfuException e) {
                        // A thrown check failure carries its own code and leaves imageChecked
                        // false, so the battery check is skipped.
                        errorCode = e.errorCode;
                    }
                    // The battery is checked only after the image passes, and only when the config
                    // enables it and the device supports it.
                    if (imageChecked && dfuConfig.batteryCheckEnabled && dfuDevice.supportsBatteryCheck) {
                        int threshold = dfuConfig.lowBatteryThreshold;
                        // Dual battery: a level of 0 or below, or at least the threshold, passes.
                        // With threshold 30, levels 0 and 45 pass and 25 fails with 269.
                        if (dfuDevice.dualBattery) {
                            if ((dfuDevice.batteryLevel <= 0 || dfuDevice.batteryLevel >= threshold)) {
                                errorCode = 0;
                            } else {
                                DfuLog.verbose(String.format("primary battery can not be less thant %d", Integer.valueOf(threshold)), dfuAdapter.debugEnabled);
                                errorCode = 269;
                            }
                        } else if (dfuDevice.batteryLevel < threshold) {
                            DfuLog.verbose(String.format("battery can not be less thant %d", Integer.valueOf(threshold)), dfuAdapter.debugEnabled);
                            errorCode = 269;
                        }
                    }

                    // A nonzero code is posted to the adapter's handler as message 2 with a
                    // DfuError of type 65536 (code 269 is logged as 0x010D), and the OTA is not
                    // started.
                    if (errorCode != 0) {
                        DfuLog.info(String.format("onError: 0x%04X", Integer.valueOf(errorCode)));
                        DfuError dfuError = new DfuError();

                        dfuError.type = 65536;
                        dfuError.code = errorCode;
                        Handler handler = dfuAdapter.handler;
                        handler.sendMessage(handler.obtainMessage(2, dfuError));
                        processStarted = false;
                    }
                }

                // Stores device info and config on the adapter, sets state 1025, registers the
                // GATT callback for the target address and resets the transfer task before a task
                // is chosen.
                if (processStarted) {
                    dfuAdapter.deviceInfo = dfuDevice;
                    dfuAdapter.dfuConfig = dfuConfig;
                    dfuAdapter.updateState(1025);
                    ConnectionObserver observer = dfuAdapter.connectionObserver;
                    if (observer != null) {
                        observer.register(dfuAdapter.targetAddress, dfuAdapter.gattCallback);
                    }
                    SupportedModes transfer = dfuAdapter.transferTask;
                    if (transfer != null) {
                        transfer.reset();
                    }
                    DfuLog.info("startOtaProcedure:" + dfuConfig.toString());
                    // The adapter counts as busy when a run is in progress and bit 0x200 of
                    // processState is set: state 0x0201 is busy, 0x0101 is not.
                    if (dfuAdapter.inProgress && (dfuAdapter.processState & 0x200) == 512) {
                        DfuLog.warn(String.format(Locale.US, "PROCESS_STATE_BUSY, mProcessState=0x%04X", Integer.valueOf(dfuAdapter.processState)));
                        processStarted = false;
                    } else {
                        // 257 is 0x0101, which lacks the busy bit checked above.
                        dfuAdapter.processState = 257;
                        DfuLog.info("dfuTask:" + dfuConfig.toString());
                        // The task class is chosen by protocol type first, then by otaWorkMode or
                        // channelType; within a class only the last constructor argument differs
                        // between modes.
                        int dfuType = dfuConfig.protocolType;
                        Context context = dfuAdapter.context;
                        DfuTaskCallback callback = dfuAdapter.taskCallback;
                        DfuTask dfuTask = null;
                        if (dfuType == 16) {
                            int subType = dfuConfig.otaWorkMode;
                            // Protocol 16: work modes 16, 21 and 23 use the mode task, every other
                            // mode the plain task.
                            if (subType == 16 || subType == 21 || subType == 23) {
                                dfuTask = new Type16ModeTask(context, dfuConfig, callback, 1);
                            } else {
                                dfuTask = new Type16Task(context, dfuConfig, callback, 1);
                            }
                        } else if (dfuType == 20) {
                            if (dfuConfig.otaWorkMode == 16) {
                                dfuTask = new Type20ModeTask(context, dfuConfig, callback, 0);
                            } else {
                                dfuTask = new Type20Task(context, dfuConfig, callback, 0);
                            }
                        } else if (dfuType == 21) {
                            // Protocol 21 always uses Type21Task; the last argument is 1 for mode
                            // 16 and 0 otherwise.
                            if (dfuConfig.otaWorkMode == 16) {
                                dfuTask = new Type21Task(context, dfuConfig, callback, 1);
                            } else {
                                dfuTask = new Type21Task(context, dfuConfig, callback, 0);
                            }
                        } else if (dfuType == 17) {
                            // Protocol 17 needs channel 1. Other channels log an error and leave
                            // dfuTask null, which fails the start below.
                            if (dfuConfig.channelType == 1) {
                                int subType = dfuConfig.otaWorkMode;
                                if (subType == 19) {
                                    dfuTask = new Type17Task(context, dfuConfig, callback, 1);
                                } else if (subType == 21) {
                                    dfuTask = new Type17Task(context, dfuConfig, callback, 2);
                                } else if (subType == 23) {
                                    dfuTask = new Type17Task(context, dfuConfig, callback, 3);
                                } else {
                                    dfuTask = new Type17Task(context, dfuConfig, callback, 0);
                                }
                            } else {
                                DfuLog.error("unknown channel:" + dfuConfig.channelType);
                            }
                        } else if (dfuType == 22) {
                            // Unlike protocol 21, mode 16 passes 0 here and every other mode
                            // passes 1.
                            if (dfuConfig.otaWorkMode == 16) {
                                dfuTask = new Type22Task(context, dfuConfig, callback, 0);
                            } else {
                                dfuTask = new Type22Task(context, dfuConfig, callback, 1);
                            }
                        } else if (dfuType == 18) {
                            if (dfuConfig.otaWorkMode == 16) {
                                dfuTask = new Type18ModeTask(context, dfuConfig, callback);
                            } else {
                                dfuTask = new Type18Task(context, dfuConfig, callback);
                            }
                        } else if (dfuType == 19) {
                            int subType = dfuConfig.otaWorkMode;
                            // Mode 16 passes 1; mode 0 and every unlisted mode pass 0.
                            if (subType == 0) {
                                dfuTask = new Type19Task(context, dfuConfig, callback, 0);
                            } else if (subType == 16) {
                                dfuTask = new Type19Task(context, dfuConfig, callback, 1);
                            } else {
                                dfuTask = new Type19Task(context, dfuConfig, callback, 0);
                            }
                        } else {
                            // Any other protocol type is routed by channel: 0 by work mode, 1 and
                            // 2 to fixed tasks, anything else leaves dfuTask null.
                            int channel = dfuConfig.channelType;
                            if (channel == 0) {
                                int subType = dfuConfig.otaWorkMode;
                                // Channel 0: mode 17 uses the mode task, modes 16 and 18 pass 1
                                // and 2, and mode 0 or any unlisted mode passes 0.
                                if (subType == 0) {
                                    dfuTask = new Channel0Task(context, dfuConfig, callback, 0);
                                } else if (subType == 17) {
                                    dfuTask = new Channel0ModeTask(context, dfuConfig, callback, 1);
                                } else if (subType == 16) {
                                    dfuTask = new Channel0Task(context, dfuConfig, callback, 1);
                                } else if (subType == 18) {
                                    dfuTask = new Channel0Task(context, dfuConfig, callback, 2);
                                } else {
                                    dfuTask = new Channel0Task(context, dfuConfig, callback, 0);
                                }
                            } else if (channel == 1) {
                                dfuTask = new Channel1Task(context, dfuConfig, callback);
                            } else if (channel == 2) {
                                dfuTask = new Channel2Task(context, dfuConfig, callback);
                            } else {
                                DfuLog.error("unknown channel:" + dfuConfig.channelType);
                            }
                        }
                        // Assigned even when null, replacing any task left from an earlier run.
                        dfuAdapter.dfuTask = dfuTask;
                        if (dfuTask != null) {
                            dfuTask.start();
                        } else {
                            DfuLog.warn("create dfu task failed");
                            processStarted = false;
                        }
                    }
                    // Any failure after the adapter was prepared, whether busy or no task, sets
                    // state 1026.
                    if (!processStarted) {
                        dfuAdapter.updateState(1026);
                    }
                }
                // Every failure from the image, battery, busy or task steps ends here and is
                // reported through the emitter with ErrorFactory.create(2147483645, 6), in
                // addition to any handler message sent above.
                if (!processStarted) {
                    logger5.tag("Fc#DfuProcess8762C");
                    logger5.w("startOtaProcess fail");
                    int code = ErrorCodes.dfuError;
                    task.d(ErrorFactory.create(2147483645, 6));
                }
                return;
            }
            case 7: {
                PermissionState this$06 = (PermissionState) owner;
                Packet packet2 = (Packet) argument;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(packet2, "$packet");
                // Replaces the stored state with the packet payload as is.
                this$06.state = packet2.payload;
                return;
            }
            case 8: {
                SpeechAigcFeature this$07 = (SpeechAigcFeature) owner;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                String $text = (String) argument;
                Intrinsics.checkNotNullParameter($text, "$text");
                Function1 function1 = this$07.chatResultExecutor;
                // With no executor registered, the text is dropped.
                if (function1 != null) {
                    function1.invoke($text);
                    return;
                }
                return;
            }
            default: {
                AgentSession this$08 = (AgentSession) owner;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                AgentCallbacks callbacks = new AgentCallbacks(7);
                // The argument must be a String; it is passed to initBtMsg with a new
                // AgentCallbacks(7).
                this$08.aliAgent.initBtMsg((String) argument, callbacks);
                return;
            }
        }
    }
}
