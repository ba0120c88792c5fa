/*
 * Bundles many unrelated callbacks into one class. kind picks the behaviour inside onResult,
 * onRefresh, accept, apply2 and invoke, and target holds the single captured object each callback
 * needs. Each branch casts target, and often the argument, to the type it expects, so a wrong
 * pairing of kind and target fails with a ClassCastException at that cast. The methods share no
 * state beyond the two final fields, so an instance only makes sense for the interface and kind it
 * was built for.
 */
package app.devicebind;

import aigc.result.StateUpdater;
import app.aigc.UpdateLambda;
import app.analyzer.AnalyzerState;
import app.ble.BleConnection;
import app.ble.ConnectionOwner;
import app.connection.GattConnection;
import app.cues.CueList;
import app.device2.DeviceManagerImpl;
import app.ui.dial2.DialComponentFetcher;
import app.ui.dial.SelectionAdapter;
import app.disclosure.ResultCallback;
import app.events.EventConsumer;
import app.flow.FlowCollector2;
import app.frames.FrameProxy;
import app.futures.FrameCallback;
import app.futures.FrameCompleter;
import app.data.callables.GattServiceLocator;
import app.gattnames.GattNames;
import app.imageutil.ImageUtil;
import app.imaging.FrameHolder;
import app.imaging.ImageAnalyzerCallback;
import app.launch.CoroutineLauncher;
import app.listeners.ListenerEvent;
import app.listeners.ValueConsumer;
import app.logging.LoggingListener;
import app.mapping.Handler2;
import app.matching.Candidate;
import app.matching.MatchTarget;
import app.params.EventParams;
import app.parse.ParsedEntry;
import app.listener.AudioFocusSession;
import app.player.PlayerListener;
import app.player.PlayerMetadata;
import app.player.TrackSelectionParams;
import app.printing.LogFormatter;
import app.printing.ServicesPrinter;
import app.reactive.ItemConsumer;
import app.reactive.ItemPredicate;
import app.release.Closeable2;
import app.results.ResultEvent;
import app.flow2.DialComponentSession;
import app.sink.EventSink;
import app.state.PendingState;
import app.swipe.RefreshCallback;
import app.tabs.ActionHandler;
import app.tabs.TabEntry;
import app.texture.TextureHolder;
import app.timeline.EventQueue;
import app.timeline.EventRecord;
import app.timeline.QueuedEvent;
import app.transform.AsyncTransform;
import app.ui.callback.DialCustomFragmentHost;
import app.ui.callback.DialPushDialogFragment;
import app.ui.callback.DialPushTag;
import app.ui.callback.DispatchLambda;

import app.mode.Store;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.media.Image;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.peldenix.oa.upload.AliOssClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.polidea.rxandroidble3.internal.RxBleLog;
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter;
import com.brinotor.smlibrary.browser.lib.fm.OperationGuideFm;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.dial.DialSpacePacket;
import com.pritezo.melritec.pro.ui.device.bind.ConnectHelpFragment;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentListFragment;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel;
import com.pritezo.melritec.pro.ui.device.dial.component.ExecuteResultLambda;
import com.pritezo.melritec.pro.ui.device.dial.push.DialCategoryDetailFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public final class MultiCallback implements
        ResultCallback,
        LoggingListener,
        EventConsumer,
        ValueConsumer,
        ItemConsumer,
        ItemPredicate,
        RefreshCallback,
        ImageAnalyzerCallback,
        ActionHandler,
        FrameCallback,
        AsyncTransform,
        Handler2,
        EventSource.Factory,
        OSSProgressCallback,
        ActivityResultCallback,
        BaseQuickAdapter.OnItemClickListener,
        ListenerEvent {

    /**
     * Branch selector. Methods that never read it, such as matches, onImageAvailable and
     * newEventSource, behave the same for every kind.
     */
    public final int kind;
    /**
     * The captured object. Its runtime type must match the cast made by the method and kind that
     * run.
     */
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Parses target as a string entry. When logging is turned on and both parsed parts are
     * present, the key and the entry's string form are saved in Store. Turning logging off does
     * nothing, and any failure while parsing or storing is swallowed.
     */
    @Override
    public void onLoggingChanged(boolean enabled) {
        String tag = (String) target;
        if (enabled) {
            try {
                ParsedEntry info = new ParsedEntry(tag);
                if (info.first != null && info.second != null) {
                    Store.put(info.key, info.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Passes only candidates equal to the captured target, so a filter built on this keeps only
     * those items.
     */
    @Override
    public boolean matches(Object obj) {
        return ((Candidate) obj).equals((MatchTarget) target);
    }

    /**
     * Kind 0 hides the permission layout on a grant, kind 1 reacts only to a denial, and any other
     * kind starts a firmware update on a grant.
     */
    @Override
    public void onResult(boolean granted) {
        byte flags = 0;
        Object captured = target;
        switch (kind) {
            case 0:
                KProperty[] properties = ConnectHelpFragment.delegatedProperties;
                ConnectHelpFragment this$0 = (ConnectHelpFragment) captured;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (granted) {
                    View layoutPermission = this$0.getViewBind().layoutPermission;
                    Intrinsics.checkNotNullExpressionValue(layoutPermission, "viewBind.layoutPermission");
                    // 8 is View.GONE, so once permission is granted the layout also stops taking
                    // up space.
                    layoutPermission.setVisibility(8);
                }
                break;
            case 1:
                // On a denial, a pending state with autoClear set is cleared from the state flow.
                // The dialog is then dismissed with both flags false whether or not anything was
                // cleared.
                if (!granted) {
                    CoroutineConstants this$02 = (CoroutineConstants) captured;
                    FlowCollector2 state = ((DeviceManagerImpl) this$02.getViewModel()).stateFlow;
                    PendingState pending = (PendingState) state.getValue();
                    if (pending != null && pending.autoClear) {
                        state.setValue(null);
                    }
                    this$02.dismissDialog(false, false);
                }
                break;
            default:
                DialPushDialogFragment this$03 = (DialPushDialogFragment) captured;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (granted) {
                    // The bin flag is read from the selected item only when there is an adapter
                    // and the selected item is not null. Otherwise it stays 0.
                    SelectionAdapter selectionAdapter = this$03.selectionAdapter;
                    if (selectionAdapter != null) {
                        DialSpacePacket item = (DialSpacePacket) selectionAdapter.items.get(selectionAdapter.selectedIndex);
                        if (item != null) {
                            flags = item.getBinFlag();
                        }
                    }
                    DfuViewModel model = (DfuViewModel) this$03.dfuViewModel.getValue();
                    DialPacket packet = this$03.dialPacket;
                    // An unset dialPacket throws the Kotlin uninitialized-property exception, so
                    // the update never starts without a packet.
                    if (packet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialPacket");
                        throw null;
                    }
                    Uri parse = Uri.parse(packet.getBinUrl());
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(dialPacket.binUrl)");
                    // The packet's bin URL is parsed into a Uri and passed to the DFU view model
                    // together with 3 and the flag.
                    model.startDfu(3, parse, flags);
                }
                break;
        }
    }

    /**
     * Kind 9 runs the component fetch through DialComponentSession, and kinds 12 and 14 call their
     * view model's refresh. Any other kind launches an UpdateLambda coroutine on the
     * AigcHomePageViewModel.
     */
    @Override
    public void onRefresh() {
        Object captured = target;
        switch (kind) {
            case 9:
                KProperty[] properties = DialComponentListFragment.delegatedProperties;
                DialComponentViewModel presenter = ((DialComponentListFragment) captured).getViewModel();
                // getClass throws NullPointerException for a null view model, which stops the
                // fetch before it is built.
                presenter.getClass();
                DialComponentSession.execute(presenter, new DialComponentFetcher(presenter, null), ExecuteResultLambda.INSTANCE);
                break;
            case 12:
                KProperty[] properties2 = DialCategoryDetailFragment.delegatedProperties;
                ((DialCategoryDetailFragment) captured).getViewModel().refresh();
                break;
            case 14:
                DialPushTag companion = DialCustomFragmentHost.Companion;
                ((DialCustomFragmentHost) captured).getViewModel().refresh();
                break;
            default:
                KProperty[] properties3 = AigcHomePageFragment.delegatedProperties;
                AigcHomePageViewModel this$0 = ((AigcHomePageFragment) captured).getViewModel();
                CoroutineLauncher.launch(this$0, new UpdateLambda(this$0, null), null, StateUpdater.INSTANCE, 3);
                break;
        }
    }

    /**
     * Runs the captured lambda on obj and casts its return value to the declared future type.
     */
    @Override
    public com.google.common.util.concurrent.v_2 apply(Object obj) {
        return (com.google.common.util.concurrent.v_2) ((DispatchLambda) target).invoke(obj);
    }

    /**
     * Moves the newest frame into the image writer. It holds state.lock for the whole step, so the
     * closed check and the queueing cannot interleave with other code that takes the same lock.
     */
    @Override
    public void onImageAvailable(FrameHolder frame) {
        AnalyzerState state = (AnalyzerState) target;
        synchronized (state.lock) {
            // Once the state is closed, frames are left in the holder untouched.
            if (state.closed) {
                return;
            }
            FrameProxy frameProxy = frame.acquireLatestFrame();
            if (frameProxy != null) {
                Image image = frameProxy.getImage();
                if (image != null) {
                    // The stored timestamp overrides the image's own only when applyTimestamp is
                    // set and timestamp is not -1. For example, 5000 with the flag set is written,
                    // while -1 leaves the image unchanged.
                    if (state.applyTimestamp && state.timestamp != -1L) {
                        ImageUtil.setTimestamp(image, state.timestamp);
                    }
                    // A null frame, or a frame without an image, is skipped without error.
                    state.imageWriter.queueInputImage(image);
                }
            }
        }
    }

    /**
     * Position 0 gets the dial title, and every other position gets the component title.
     */
    @Override
    public void onDialogChoice(TabEntry dialog, int position) {
        KProperty[] properties = DialPacketParentFragment.delegatedProperties;
        DialPacketParentFragment this$0 = (DialPacketParentFragment) target;
        if (position == 0) {
            dialog.setText(this$0.getString(R.string.dial_custom_push_dialog_dial));
        } else {
            dialog.setText(this$0.getString(R.string.dial_custom_push_dialog_component));
        }
    }

    /**
     * Kind 5 queues a timeline event, 6 forwards a media event to a sink, 7 closes a set of
     * resources, and any other kind writes a device's GATT layout to the verbose log.
     */
    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Object captured = this.target;
        switch (kind) {
            case 5:
                EventRecord event = (EventRecord) obj;
                EventQueue this$0 = (EventQueue) captured;
                this$0.getClass();
                // Data and extras are merged by EventParams into the queued entry, and the entry
                // is stored in events before the dispatch decision. Events earlier than
                // startTimeUs are therefore kept but not dispatched now.
                QueuedEvent queuedEvent = new QueuedEvent(event.timeUs, EventParams.combine(event.data, event.extras));
                this$0.events.add(queuedEvent);
                long startTimeUs = this$0.startTimeUs;
                // With startTimeUs at 1000, an event at 500 is only queued, while events at 1000
                // or 1500 are also dispatched. A startTimeUs of -9223372036854775807 dispatches
                // every event.
                if (startTimeUs == -9223372036854775807L || event.timeUs >= startTimeUs) {
                    this$0.dispatch(queuedEvent);
                }
                break;
            case 6:
                EventRecord mediaEvent = (EventRecord) obj;
                ((EventSink) captured).handle(mediaEvent);
                break;
            case 7:
                ResultEvent playerInitEvent = (ResultEvent) obj;
                // The event itself is not inspected. Its arrival alone closes every element of the
                // captured set.
                for (Closeable2 closeable : (Set<Closeable2>) captured) {
                    closeable.close();
                }
                break;
            default:
                // target is the GATT connection whose device address and name head the dump, and
                // obj supplies the discovered services.
                GattServiceLocator rxBleDeviceServices = (GattServiceLocator) obj;
                GattConnection this$02 = (GattConnection) captured;
                BluetoothDevice device = ((BluetoothGatt) this$02.gatt).getDevice();
                ServicesPrinter printer = (ServicesPrinter) this$02.printer;
                printer.getClass();
                // The whole description is built only when RxBleLog.isAtLeast(2) holds, so no
                // string work is done when that level is off.
                if (RxBleLog.isAtLeast(2)) {
                    RxBleLog.v("Preparing services description");
                    StringBuilder builder = new StringBuilder("--------------- ====== Printing peripheral content ====== ---------------\n");
                    builder.append(LogFormatter.formatAddress(device.getAddress()));
                    builder.append("\nPERIPHERAL NAME: ");
                    builder.append(device.getName());
                    builder.append("\n-------------------------------------------------------------------------");
                    for (BluetoothGattService bluetoothGattService : (List<BluetoothGattService>) rxBleDeviceServices.services) {
                        builder.append("\n\n");
                        // Type 0 is BluetoothGattService.SERVICE_TYPE_PRIMARY, and any other value
                        // is printed as secondary.
                        builder.append(bluetoothGattService.getType() == 0 ? "Primary Service" : "Secondary Service");
                        builder.append(" - ");
                        // The name is looked up in GattNames by the UUID's short form. When there
                        // is no short form or no table entry, a fixed Unknown label is used.
                        // Characteristics and descriptors below follow the same rule.
                        String serviceKey = GattNames.shortName(bluetoothGattService.getUuid());
                        String serviceName;
                        if (serviceKey != null) {
                            serviceName = (String) GattNames.serviceNames.get(serviceKey);
                        } else {
                            serviceName = null;
                        }
                        if (serviceName == null) {
                            serviceName = "Unknown service";
                        }
                        builder.append(serviceName);
                        builder.append(" (");
                        builder.append(LogFormatter.formatUuid(bluetoothGattService.getUuid()));
                        builder.append(")\nInstance ID: ");
                        builder.append(bluetoothGattService.getInstanceId());
                        builder.append("\n-> Characteristics:");
                        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                            builder.append("\n\t* ");
                            String characteristicKey = GattNames.shortName(bluetoothGattCharacteristic.getUuid());
                            String characteristic;
                            if (characteristicKey != null) {
                                characteristic = (String) GattNames.characteristicNames.get(characteristicKey);
                            } else {
                                characteristic = null;
                            }
                            if (characteristic == null) {
                                characteristic = "Unknown characteristic";
                            }
                            builder.append(characteristic);
                            builder.append(" (");
                            builder.append(LogFormatter.formatUuid(bluetoothGattCharacteristic.getUuid()));
                            builder.append(")\n\t  Properties: ");
                            // The printer's formatter turns the characteristic's property bits
                            // into text.
                            builder.append(printer.propertyFormatter.format(bluetoothGattCharacteristic.getProperties()));
                            // The descriptor heading is written only for characteristics that have
                            // at least one descriptor.
                            if (!bluetoothGattCharacteristic.getDescriptors().isEmpty()) {
                                builder.append("\n\t  -> Descriptors: ");
                                for (BluetoothGattDescriptor bluetoothGattDescriptor : bluetoothGattCharacteristic.getDescriptors()) {
                                    builder.append("\n\t\t* ");
                                    String descriptorKey = GattNames.shortName(bluetoothGattDescriptor.getUuid());
                                    String descriptor;
                                    if (descriptorKey != null) {
                                        descriptor = (String) GattNames.descriptorNames.get(descriptorKey);
                                    } else {
                                        descriptor = null;
                                    }
                                    if (descriptor == null) {
                                        descriptor = "Unknown descriptor";
                                    }
                                    builder.append(descriptor);
                                    builder.append(" (");
                                    builder.append(LogFormatter.formatUuid(bluetoothGattDescriptor.getUuid()));
                                    builder.append(")");
                                }
                            }
                        }
                    }
                    builder.append("\n--------------- ====== Finished peripheral content ====== ---------------");
                    RxBleLog.v(builder.toString());
                }
                break;
        }
    }

    /**
     * Kind 2 returns the connection unchanged, after getClass has thrown if the owner is null. Any
     * other kind casts whatever the target lambda returns for obj.
     */
    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 2:
                BleConnection p0 = (BleConnection) obj;
                ((ConnectionOwner) target).getClass();
                return p0;
            default:
                return (androidx.camera.lifecycle.c_2) ((DispatchLambda) target).invoke(obj);
        }
    }

    /**
     * Stores the completer in the holder's frameCompleter and returns a fixed string label.
     */
    @Override
    public Object onNextFrame(FrameCompleter completer) {
        TextureHolder this$0 = (TextureHolder) target;
        this$0.frameCompleter.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }

    /**
     * Delivers one player update to a listener. Kinds 26, 27 and 28 pass target itself as
     * metadata, track selection parameters or cues. Any other kind reads mediaMetadata from the
     * session's player when invoked, so the listener gets the current value.
     */
    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        Object captured = this.target;
        switch (kind) {
            case 26:
                listener.onMediaMetadataChanged((PlayerMetadata) captured);
                break;
            case 27:
                listener.onTrackSelectionParametersChanged((TrackSelectionParams) captured);
                break;
            case 28:
                listener.onCues((CueList) captured);
                break;
            default:
                listener.onMediaMetadataChanged(((AudioFocusSession) captured).player.mediaMetadata);
                break;
        }
    }

    /**
     * Every event source made by this factory uses the same captured OkHttpClient.
     */
    @Override
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        OkHttpClient client = (OkHttpClient) target;
        return EventSources.a(client, request, listener);
    }

    /**
     * obj is cast to Intent, so this callback must be registered where results arrive as an
     * Intent.
     */
    @Override
    public void onActivityResult(Object obj) {
        OperationGuideFm.onResultShowView((View) target, (Intent) obj);
    }

    /**
     * The clicked item is cast to Uri, so the adapter this listens to must hold Uri items.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, Object obj, int i) {
        OperationGuideFm.onItemClick((OperationGuideFm) target, baseQuickAdapter, view, (Uri) obj, i);
    }

    /**
     * target must be a Function2. It is passed along with the request and both size values.
     */
    @Override
    public void onProgress(Object request, long currentSize, long totalSize) {
        AliOssClient.notifyProgress((Function2) target, (PutObjectRequest) request, currentSize, totalSize);
    }
}
