/*
 * Runs one of many unrelated jobs chosen by the integer taskType. Each job casts the single stored
 * target to the type it needs, so a mismatched pair throws ClassCastException at run time. The
 * jobs include sampling network throughput, resuming stored transfers, splitting a page into BLE
 * frames, a drawer peek, a delegated worker start, a Bluetooth connect-and-discover sequence and a
 * blocking audio capture loop. Some jobs repeat by posting or handing on this same instance until
 * a condition stops them. The longer jobs sit in private helpers called from the switch, and the
 * public drainQueue is also reached through case 10.
 */
package app.netspeed;

import G2.n_2;
import G2.o_2;
import G2.r_2;

import I.j_2;

import K0.g_2;

import P2.h_2;

import R2.i_2;

import Ye.N0_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.database.Cursor;
import android.media.AudioRecord;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.I_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.v_2;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;
import com.pritezo.melritec.pro.ui.widget.EcgView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import app.viewtree.b0_2;

import app.audio.AudioReader;
import dfu.BluetoothDfuAdapter;
import app.common.ConnectConfig;
import app.data.dao.DeviceCache;
import app.data.dao.DeviceContext;
import app.data.dao.LazyViewModel;
import app.convert.ByteConverter;
import app.core.CommonUtils;
import app.core.DeviceLink;
import app.core.DeviceSession;
import app.device.StripWidthTestManager;
import app.dispatch.PairHolder;
import app.dispatch.SharedState;
import app.cache.MiscHelpers;
import app.dispatch2.Transfer;
import app.dispatch2.TransferDbUtil;
import app.dispatch2.TransferListeners;
import app.dispatch2.TransferState;
import app.drag.DragHelper;
import app.gatt.TransferStore;
import app.listener.TransferListener;
import app.log.Logger;
import app.logging.LogHelper;
import misavel.RecordPanelController;
import app.device3.PictureSelectorHolder;
import animation.ViewItem;
import app.preview.ViewItemCache;
import app.previewholder.PreviewHolder;
import audio.recorder.Recorder;
import audio.recorder.RecorderEventTask;
import app.select.ValueSelector;
import app.sequence.ChecksumUtil;
import app.thread.CancellableTask;
import app.util.ByteUtil;
import ota.dfu.DfuTask;
import ota.dfu.OtaUuids;
import ota.gatt.GattCacheHelper;
import ota.log.OtaLogger;

/**
 * The pair (taskType, target) is fixed at construction, and run() picks its behavior from taskType
 * alone.
 */
public final class SpeedSampler implements Runnable {
    /**
     * Selects the switch branch in run(). Values 0 to 28 have their own cases, and any other value
     * falls through to the default file deletion.
     */
    public final int taskType;
    /**
     * Shared subject of every branch. It is cast afresh on each use, so its runtime type must
     * match what the chosen taskType expects.
     */
    public final Object target;

    public SpeedSampler(int index, Object target) {
        this.taskType = index;
        this.target = target;
    }

    /**
     * Each branch returns on its own and nothing runs after the switch. Branches that repeat
     * reschedule this object themselves.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // Converts the change in system-wide traffic counters since the previous sample into
            // bytes per second, then reposts itself after intervalMs. A null listener ends the
            // cycle, because the early return skips postDelayed.
            case 0: {
                NetworkSpeedMonitor monitor = (NetworkSpeedMonitor)target;
                if (monitor.listener == null) return;
                long elapsed = SystemClock.elapsedRealtime();
                // tx holds the received total and rx the transmitted total. They feed rxSpeed and
                // txSpeed respectively below.
                long tx = TrafficStats.getTotalRxBytes();
                long rx = TrafficStats.getTotalTxBytes();
                // The first sample (lastSampleTime 0) only records a baseline, and a non-positive
                // interval is skipped so there is no division by zero. Example: 250,000 new bytes
                // over a dt of 500 ms gives 250000 * 1000 / 500 = 500,000 bytes per second.
                if (monitor.lastSampleTime != 0 && elapsed - monitor.lastSampleTime > 0) {
                    long dt = elapsed - monitor.lastSampleTime;
                    monitor.rxSpeed = (tx - monitor.lastRxBytes) * 1000 / dt;
                    monitor.txSpeed = (rx - monitor.lastTxBytes) * 1000 / dt;
                    Log.d("NetSpeed", "\u7f51\u901f: \u2193" + NetworkSpeedMonitor.formatSpeed(monitor.rxSpeed) + " \u2191" + NetworkSpeedMonitor.formatSpeed(monitor.txSpeed));
                }
                // The baseline is stored even on the first pass, so the next run has values to
                // subtract.
                monitor.lastRxBytes = tx;
                monitor.lastTxBytes = rx;
                monitor.lastSampleTime = elapsed;
                monitor.handler.postDelayed(this, monitor.intervalMs);
                return;
            }
            // Scroll state 0 is ViewPager.SCROLL_STATE_IDLE, and it is set before q() runs.
            case 1:
                ((ViewPager) this.target).setScrollState(0);
                ((ViewPager) this.target).q();
                return;
            // While connected, reloads transfers waiting for network from the database and
            // restarts them; when not connected, onDisconnected handles the session instead. The
            // reload holds the session object's monitor throughout, so it cannot interleave with
            // other code synchronized on that object.
            case 2: {
                MiscHelpers sessionState = (MiscHelpers) this.target;
                if (sessionState.isConnected()) {
                    synchronized (sessionState) {
                        TransferState[] resumableStates = {TransferState.WAITING_FOR_NETWORK};
                        MiscHelpers.LOG.info("Loading transfers from database...");
                        ArrayList<Integer> transferIds = new ArrayList<>();
                        Cursor cursor = null;
                        int loadedCount = 0;
                        try {
                            // Phase one reads every matching row. A record already in memory is
                            // not replaced or counted, but its id is still queued for restart.
                            cursor = TransferDbUtil.queryByStates(resumableStates);
                            while (cursor.moveToNext()) {
                                int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                                if (sessionState.records.getRecord(id) == null) {
                                    Transfer transfer = new Transfer(id);
                                    transfer.updateFromCursor(cursor);
                                    sessionState.records.addRecord(transfer);
                                    loadedCount++;
                                }
                                transferIds.add(id);
                            }
                        } finally {
                            // Closing in finally releases the cursor even if a row fails to parse.
                            // Phase two starts only after the cursor is closed.
                            if (cursor != null) {
                                MiscHelpers.LOG.info("Closing the cursor for resumeAllTransfers");
                                cursor.close();
                            }
                        }

                        try {
                            // Phase two restarts only ids that have a registered listener and a
                            // record that is not finished. A single exception aborts the remaining
                            // ids and is only logged.
                            for (Integer id : transferIds) {
                                TransferListener callback = (TransferListener) TransferListeners.LISTENERS.get(id);
                                if (callback != null) {
                                    Transfer t = sessionState.records.getRecord(id);
                                    if (t != null && !t.isFinished()) {
                                        t.start(callback,
                                            sessionState.dbUtil,
                                            sessionState.records,
                                            sessionState.client);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            MiscHelpers.LOG.error("Error in resuming the transfers." + e.getMessage());
                        }
                        // The count covers newly added records only, so it can be lower than the
                        // number of transfers restarted.
                        MiscHelpers.LOG.info(loadedCount + " transfers are loaded from database.");
                    }
                } else {
                    MiscHelpers.onDisconnected(sessionState);
                }
                return;
            }
            // A 250 ms transition combining bounds, transform and image changes is armed on the
            // parent first. The size and margin changes made after it are therefore animated
            // rather than applied at once.
            case 3: {
                MagicalView drawingManager = (MagicalView)this.target;
                TransitionManager.beginDelayedTransition((ViewGroup)drawingManager.p.getParent(), new TransitionSet().setDuration(250).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                com.luck.picture.lib.e_2 selector = ((com.luck.picture.lib.e_2)((PictureSelectorHolder)drawingManager.w).previewFragment);
                int position = selector.s;
                // When selector.w is set, the cache position is shifted up by one.
                if (selector.w) position++;
                ViewItem param = ViewItemCache.get(position);
                // Without a cached ViewItem or a current page holder, the PhotoView keeps its size
                // and only the container changes below.
                if (param != null) {
                    PreviewHolder fragment = selector.o.b(selector.n.getCurrentItem());
                    if (fragment != null) {
                        PhotoView ph = fragment.photoView;
                        ph.getLayoutParams().width = param.width;
                        ph.getLayoutParams().height = param.height;
                        ph.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                // Translation is cleared before the container receives its stored width, height
                // and margins.
                View v = drawingManager.p;
                v.setTranslationX(0.0F);
                v.setTranslationY(0.0F);
                float width = drawingManager.e;
                DeviceContext r = drawingManager.r;
                r.setWidth(width);
                r.setHeight(drawingManager.d);
                int topMargin = drawingManager.c;
                // Both margins are written to the same layoutParams object, so the second
                // setLayoutParams call carries the top and left margins together.
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) r.layoutParams;
                topParams.topMargin = topMargin;
                ((FrameLayout) r.container).setLayoutParams(topParams);
                int leftMargin = drawingManager.b;
                ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) r.layoutParams;
                leftParams.leftMargin = leftMargin;
                ((FrameLayout) r.container).setLayoutParams(leftParams);
                drawingManager.b(true);
                return;
            }
            case 4:
                ((F0.d_2)this.target).p(0);
                return;
            // f.b(null) is called only when g.a is an R2.a_2 instance; any other value leaves f
            // untouched.
            case 5:
                if (((CoroutineWorker)this.target).g.a instanceof R2.a_2) {
                    ((CoroutineWorker)this.target).f.b(null);
                }
                return;
            // Runs the worker body h() on this thread and passes its result to f.i. Any Throwable,
            // Errors included, goes to f.j instead.
            case 6:
                try {
                    ((Worker)this.target).f.i(((Worker)this.target).h());
                } catch (Throwable th) {
                    ((Worker)this.target).f.j(th);
                }
                return;
            // Flag d is cleared before d(4) and flag C after it.
            case 7: {
                RefreshLoadLayout loadLayout = (RefreshLoadLayout)this.target;
                loadLayout.d = false;
                loadLayout.d(4);
                loadLayout.C = false;
                return;
            }
            // Records how long the previous page took, advances pageIndex, then splits the new
            // page into parts and each part into frames stored in framesByPage. A pageIndex of -1
            // means no page has started yet, so no duration is stored for it.
            case 8: {
                long now = System.currentTimeMillis();
                StripWidthTestManager tester = (StripWidthTestManager)target;
                if (tester.pageIndex != -1) {
                    long spent = now - tester.lastPageTime;
                    // Durations are keyed by the string "0-" plus the page index, for example
                    // "0-2" for page 2.
                    String key = "0-" + tester.pageIndex;
                    tester.pageDurations.put(key, spent);
                }
                tester.lastPageTime = now;
                tester.pageIndex++;
                LogHelper.appendAndLog(new StringBuilder("readyNext---"), tester.pageIndex, "StripWidthTestManage");

                // Past the last page nothing is built; only the timing and index updates above
                // take effect.
                if (tester.pages.containsKey(tester.pageIndex)) {
                    int tot = tester.pageIndex + 1;
                    Logger.debug("StripWidthTestManage", "readyNext--page--" + tot + "/" + tester.pages.keySet().size());
                    byte[] data = (byte[]) tester.pages.get(tester.pageIndex);
                    HashMap packets = tester.framesByPage;
                    // One sequence id is drawn per page, and its hex form prefixes every frame of
                    // that page.
                    tester.sequenceId = DeviceLink.getInstance().nextSequence();
                    LogHelper.appendAndLog(new StringBuilder("--split send--"), data.length, "StripWidthTestManage");
                    StringBuffer header = ChecksumUtil.toHex(tester.sequenceId, true);
                    Logger.info("StripWidthTestManage", "sendFileData----需要分包发送--" + data.length);
                    DeviceLink l = DeviceLink.getInstance();
                    int mtu = l.getMtu();
                    // Eight bytes of each MTU are held back from the frame body; an MTU of 247,
                    // for example, gives a maxLen of 239.
                    int maxLen = mtu - 8;
                    // The part size comes from ValueSelector.pick using the device protocol
                    // version, with maxLen and mtu - 12 offered as the values.
                    int len = ValueSelector.pick(DeviceSession.getInstance().deviceInfo.protocolVersion, 1, maxLen, mtu - 12);
                    // Ceiling division: 1000 bytes with len 235 gives four full parts plus a fifth
                    // holding the last 60 bytes.
                    int parts = data.length / len;
                    if (data.length % len != 0) parts++;

                    List<byte[]> raw = new ArrayList<>();
                    Logger.info("StripWidthTestManage", "start--frame-bytes--groupPage--" + parts);
                    for (int i = 0; i < parts; i++) {
                        byte[] chunk = new byte[len];
                        if (data.length % len != 0 && i == parts - 1) {
                            chunk = new byte[data.length - i * len];
                        }
                        System.arraycopy(data, i * len, chunk, 0, chunk.length);
                        // Each part is prefixed with one command byte built from 127, so every
                        // payload is chunk.length + 1 bytes.
                        byte[] cmd = new byte[]{ByteUtil.intToBytes(127, 1)[0]};
                        byte[] payload = ByteUtil.concat(cmd, chunk);
                        Logger.info("StripWidthTestManage", "fram-bytes-pageall-" + payload.length);
                        List<byte[]> fr = new ArrayList<>();

                        // The frame count is the number of maxLen frames in the payload, rounded
                        // up for every part.
                        int count = payload.length / maxLen;
                        if (payload.length % maxLen != 0) count++;
                        Logger.info("StripWidthTestManage", "fram-key--" + i + "--frameTotal--" + count);

                        int offset = 0;
                        for (int j = 0; j < count; j++) {
                            // Each frame header is rebuilt from the page header and then extended
                            // with count - 1 and the frame index j, each encoded by intToBytes at
                            // width 1.
                            byte[] hdr = ByteUtil.hexToBytes(header.toString());
                            byte[] total = ByteUtil.intToBytes(count - 1, 1);
                            byte[] fid = ByteUtil.intToBytes(j, 1);
                            hdr = ByteUtil.concat(hdr, total);
                            hdr = ByteUtil.concat(hdr, fid);

                            // A body is maxLen bytes, except the final frame of each part,
                            // which carries only the remainder of payload.length % maxLen.
                            byte[] body = new byte[maxLen];
                            if (payload.length % maxLen != 0 && j == count - 1) {
                                body = new byte[payload.length % maxLen];
                            }
                            System.arraycopy(payload, offset, body, 0, body.length);
                            // offset advances through the payload, so consecutive frames carry
                            // consecutive, non-overlapping slices.
                            offset += body.length;
                            byte[] out = ByteUtil.concat(hdr, body);
                            fr.add(out);
                        }
                        // Frames are stored per part index, replacing any list stored earlier
                        // under that index.
                        packets.put(i, fr);
                    }
                }
                return;
            }
            case 9: {
                // getAndSet(null) makes the removal happen once. Only the caller that finds a
                // non-null value removes the callbacks; later runs see null and do nothing.
                DeviceCache cache = (DeviceCache)this.target;
                if (((I.c_2)cache.third).a.getAndSet(null) != null) {
                    ((Handler)cache.first).removeCallbacks((I.c_2)cache.third);
                }
                return;
            }
            case 10:
                // If an Error escapes the drain, drainOnError restores the executor state before
                // rethrowing.
                drainOnError();
                return;
            case 11:
                // Until the view has a non-zero width and height, this runnable reposts itself, so
                // the reset waits for layout. Once the view is measured, the offset is reset and a
                // redraw requested only when state is 1.
                if (((EcgView)this.target).getWidth() == 0 || ((EcgView)this.target).getHeight() == 0) {
                    ((EcgView)this.target).post(this);
                } else if (((EcgView)this.target).state == 1) {
                    ((EcgView)this.target).offset = 0;
                    ((EcgView)this.target).invalidate();
                }
                return;
            case 12:
                ((v_2)this.target).cancel(true);
                return;
            // Clears both halves of the pair, second before first.
            case 13:
                ((PairHolder)this.target).second = null;
                ((PairHolder)this.target).first = null;
                return;
            case 14:
                // The current thread is logged before onCancel, which records the thread that
                // delivered the cancellation.
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                ((CancellableTask)this.target).onCancel();
                return;
            // Pulls a drawer out by edgeSize from its edge. Gravity 3 is Gravity.LEFT and 5 is
            // Gravity.RIGHT, so isStartDrawer selects the left drawer.
            case 15: {
                g_2 drawerCallback = (g_2)this.target;
                int edgeSize = drawerCallback.d.o;
                int layoutDirection = drawerCallback.c;
                boolean isStartDrawer = layoutDirection == 3;
                DrawerLayout drawerLayout = drawerCallback.f;
                View drawer = drawerLayout.d(isStartDrawer ? 3 : 5);
                int targetLeft;
                // Example: a 300 px left drawer with an edgeSize of 20 targets a left of -280. On
                // a 1080 px wide layout, the right drawer targets 1060.
                if (isStartDrawer) {
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer moves only if it is less revealed than the target and
                // drawerLayout.g(drawer) returns 0. A drawer already past the peek point stays
                // where it is.
                if (drawer != null && ((isStartDrawer ? drawer.getLeft() < targetLeft : drawer.getLeft() > targetLeft) && drawerLayout.g(drawer) == 0)) {
                    K0.e_2 layoutParams = (K0.e_2) drawer.getLayoutParams();
                    drawerCallback.d.s(drawer, targetLeft, drawer.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();

                    // The drawer on the opposite side is passed to drawerLayout.b.
                    View openDrawer = drawerLayout.d(layoutDirection == 3 ? 5 : 3);
                    if (openDrawer != null) {
                        drawerLayout.b(openDrawer);
                    }
                    // Action 3 is MotionEvent.ACTION_CANCEL, and every child receives it. Flag r
                    // is set afterwards, so the cancel is sent once until something clears r.
                    if (!drawerLayout.r) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent anim = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int count = drawerLayout.getChildCount();
                        for (int i = 0; i < count; i = i + 1) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(anim);
                        }
                        // The obtained event is recycled after all children have seen it.
                        anim.recycle();
                        drawerLayout.r = true;
                    }
                }
                return;
            }
            case 16:
                ((DragHelper)this.target).setDragState(0);
                return;
            case 17: {
                DfuTask dfu = (DfuTask)this.target;
                // Continues only when the DFU state is 513. The bond state defaults to 10
                // (BluetoothDevice.BOND_NONE) when there is no adapter or no device for the
                // address. It is only logged, and service discovery starts either way.
                if (dfu.state == 513) {
                    String address = dfu.deviceAddress;
                    BluetoothAdapter bluetoothAdapter = dfu.bluetoothAdapter;
                    int state = 10;
                    if (bluetoothAdapter != null) {
                        BluetoothDevice device = dfu.getRemoteDevice(address);
                        if (device != null) {
                            state = device.getBondState();
                        }
                    }
                    boolean debug = dfu.debug;
                    OtaLogger.verbose(">> mBondState: " + state, debug);
                    dfu.startServiceDiscovery();
                }
                return;
            }
            case 18:
                delegateStartWork();
                return;
            case 19:
                ((BluetoothGatt)((TransferStore)this.target).gatt).disconnect();
                return;
            case 20: {
                // Clears throttler.c. If the drag helper exists and g() returns true, throttler.a
                // runs again with the stored value; otherwise, when behavior.L is 2, that value
                // goes to behavior.F.
                Y6.d_2 throttler = (Y6.d_2)this.target;
                throttler.c = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior)throttler.e;
                F0.d_2 viewDragHelper = behavior.M;
                if (viewDragHelper != null && viewDragHelper.g()) {
                    throttler.a(throttler.b);
                } else if (behavior.L == 2) {
                    behavior.F(throttler.b);
                }
                return;
            }
            case 21: {
                Ye.o_2 worker = (Ye.o_2)this.target;
                // dispose in finally runs even when onComplete throws, so d is disposed on both
                // paths.
                try {
                    worker.a.onComplete();
                    return;
                } finally {
                    worker.d.dispose();
                }
            }
            case 22:
                ((N0_2)this.target).c.dispose();
                return;
            // Focuses the input box and opens the soft keyboard. The cursor jumps to the end only
            // on the first run; after that, enabled stays true and later runs keep the user's
            // selection.
            case 23: {
                RecordPanelController panel = (RecordPanelController)this.target;
                EditText editText = panel.inputEditText;
                editText.requestFocus();
                if (!panel.enabled) {
                    editText.setSelection(editText.getText().length());
                    panel.enabled = true;
                }
                ((InputMethodManager)((FragmentActivity)panel.host.activity).getSystemService("input_method")).showSoftInput(editText, 0);
                return;
            }
            // Swallows exactly two exceptions, matched by their full message text: an
            // IllegalStateException raised after state is saved, and a NullPointerException about
            // a missing fragment host handler. Any other message, null included, is rethrown.
            case 24:
                try {
                    ComponentActivity.access$001((ComponentActivity)this.target);
                    return;
                } catch (IllegalStateException ex) {
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                    return;
                } catch (NullPointerException ex) {
                    if (!TextUtils.equals(ex.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex;
                    }
                    return;
                }
            // Handles one frame of auto-scrolling. It stops, clearing o so later runs exit at
            // once, when the scroller's stop time has passed or autoScroll.e() returns false.
            case 25: {
                androidx.core.widget.g_2 autoScroll = (androidx.core.widget.g_2)this.target;
                if (autoScroll.o) {
                    boolean param = autoScroll.m;
                    androidx.core.widget.a_2 scroller = autoScroll.a;
                    if (param) {
                        // The first frame after a start (m set) restarts the scroller clock. The
                        // start and last-update times become now, g is set to -1 so no stop time
                        // is pending, and h goes back to 0.5.
                        autoScroll.m = false;

                        {
                            long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            scroller.e = currentTimeMillis;
                            scroller.g = -1;
                            scroller.f = currentTimeMillis;
                            scroller.h = 0.5f;
                        }
                    }
                    // While g is -1 this time check cannot fire; once g is set, i is the time
                    // allowed beyond it.
                    if (((scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !autoScroll.e())) {
                        autoScroll.o = false;
                        return;
                    }
                    boolean child = autoScroll.n;
                    View recycler = autoScroll.c;
                    // The first scrolling frame sends ACTION_CANCEL once to the scrolled view,
                    // then n is cleared.
                    if (child) {
                        autoScroll.n = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent adapter = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        recycler.onTouchEvent(adapter);
                        adapter.recycle();
                    }
                    {
                        // f is zero only if the clock never started. The start block above
                        // prevents that whenever m was set.
                        if (scroller.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float currentX = scroller.a(currentTime);
                        long elapsedSinceStart = currentTime - scroller.f;
                        scroller.f = currentTime;
                        // 4x - 4x² is 0 at x = 0 and x = 1 and peaks at 1 when x is 0.5. Example:
                        // x = 0.5 over 16 ms with d = 10 gives 16 * 1 * 10 = 160.
                        int delta = (int) (elapsedSinceStart * (currentX * 4.0f + (-4.0f * currentX * currentX)) * scroller.d);
                        androidx.core.widget.h_2.b(autoScroll.q, delta);
                        WeakHashMap viewProperties = b0_2.a;
                        // This same runnable is handed to y0.I_2.m together with the view.
                        y0.I_2.m(recycler, this);
                    }
                    return;
                }
                return;
            }
            case 26:
                postLiveDataValue();
                return;
            case 27:
                connectAndDiscover();
                return;
            case 28:
                readAudioLoop();
                return;
            // Deletes the target file. A failed delete is only logged, not retried.
            default: {
                File file = (File)this.target;
                if (!file.delete()) {
                    Log.e("LogUtils", "delete " + file + " failed!");
                }
                return;
            }
        }
    }

    /**
     * Runs queued runnables one by one on the calling thread until the queue is empty. The first
     * pass claims the executor under the queue lock by setting d to 4 and incrementing e, so a
     * second caller that finds d at 4 returns at once. When the queue runs dry, d goes back to 1
     * under the same lock, and anything enqueued later needs a new drain.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                ArrayDeque queue = ((j_2) this.target).a;
                synchronized (queue) {
                    if (!started) {
                        j_2 executor = (j_2) this.target;
                        // Another drain is already running
                        if (executor.d == 4) {
                            return;
                        }
                        executor.e += 1L;
                        executor.d = 4;
                        started = true;
                    }
                    // Each poll happens under the lock, but the runnable runs outside it, so
                    // producers can keep enqueueing while a task executes.
                    runnable = (Runnable) ((j_2) this.target).a.poll();
                    if (runnable == null) {
                        ((j_2) this.target).d = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so that one task's interrupt does
                // not reach the next. The flags are ORed together and restored at the end.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException runtimeException) {
                    // RuntimeExceptions are logged and draining continues. Errors propagate to the
                    // caller.
                    I.h_2.n("SequentialExecutor", "Exception while executing runnable " + runnable, runtimeException);
                }
            }
        } finally {
            // Restore the interrupt flag cleared while running tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * If an Error escapes drainQueue, d is reset to 1 under the queue lock before rethrowing.
     * Otherwise d would stay 4, and every later drain would return immediately.
     */
    private void drainOnError() {
        try {
            drainQueue();
            return;
        } catch (Error error) {
            synchronized (((j_2) this.target).a) {
                ((j_2) this.target).d = 1;
            }
            throw error;
        }
    }

    /**
     * Starts a delegate worker named in the input data, but only once its constraints are met.
     * Three early exits settle worker.i with an n_2 result: no class name, a factory that returns
     * no worker, or no stored spec for this worker's id.
     */
    private void delegateStartWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;

        Object delegatedWorkerClassName = worker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String className;

        // A non-String value counts as a missing name and takes the same exit as an empty string.
        if (delegatedWorkerClassName instanceof String) {
            className = (String) delegatedWorkerClassName;
        } else {
            className = null;
        }

        if (TextUtils.isEmpty(className)) {
            r_2.e().d(ConstraintTrackingWorker.k, "No worker to delegate to.");
            n_2 result = new n_2();
            worker.i.i(result);
            return;
        }

        worker.j = worker.b.g.b(
            worker.a,
            className,
            worker.f
        );

        if (worker.j == null) {
            r_2.e().c(ConstraintTrackingWorker.k, "No worker to delegate to.");
            n_2 result = new n_2();
            worker.i.i(result);
            return;
        }

        H2.n_2 workManagerImpl = H2.n_2.x(worker.a);
        // The spec is looked up by the worker id as a string, the same key used for the constraint
        // check below.
        h_2 workMgrSpec = workManagerImpl.d.u().n(worker.b.a.toString());

        if (workMgrSpec == null) {
            n_2 result = new n_2();
            worker.i.i(result);
            return;
        }

        L2.c_2 constraintsTracker = new L2.c_2(
            worker.a,
            H2.n_2.x(worker.a).e,
            worker);

        // The tracker receives only this one spec, so the check below concerns this worker alone.
        constraintsTracker.c(Collections.singletonList(workMgrSpec));

        if (constraintsTracker.a(worker.b.a.toString())) {
            r_2.e().c(ConstraintTrackingWorker.k, CommonUtils.concatStrings("Constraints met for delegate ", className));

            try {
                i_2 innerFuture = worker.j.d();

                // A SharedState of kind 15 is attached as the listener of the delegate's future
                // and runs on worker.b.e.
                innerFuture.addListener(new SharedState(worker, innerFuture, 15, false), worker.b.e);
            } catch (Throwable t) {
                r_2.e().c(
                    ConstraintTrackingWorker.k, "Delegated worker " + className + " threw exception in startWork.", t);

                // h is read under the lock on g. When h is set the result is o_2, the same result
                // the unmet-constraints branch sends with its retry log; otherwise it is n_2.
                synchronized (worker.g) {
                    if (worker.h) {
                        r_2.e().c(ConstraintTrackingWorker.k, "Constraints were unmet, Retrying.");
                        o_2 retry = new o_2();
                        worker.i.i(retry);
                    } else {
                        n_2 result = new n_2();
                        worker.i.i(result);
                    }
                }
            }
        } else {
            r_2.e().c(ConstraintTrackingWorker.k, "Constraints not met for delegate " + className + ". Requesting retry.");
            o_2 retry = new o_2();
            worker.i.i(retry);
        }
    }

    private void postLiveDataValue() {
        Object newValue;
        // The pending value is taken and the slot reset to the marker I_2.k under lock a, and then
        // j runs outside the lock. A value stored while j runs therefore lands in the reset slot.
        synchronized (((I_2) this.target).a) {
            newValue = ((I_2) this.target).f;
            ((I_2) this.target).f = I_2.k;
        }
        ((I_2) this.target).j(newValue);
    }

    /**
     * Connects to the target with retries, runs service discovery, then either reads the protocol
     * characteristic or starts the process directly. Every failure path sets state 4098, and the
     * three discovery failures also call close().
     */
    private void connectAndDiscover() {
        BluetoothDfuAdapter adapter = (BluetoothDfuAdapter) this.target;
        if (adapter.connectionState != 512)
            adapter.connectionState = 512;

        String mTargetAddress = adapter.address;
        // With connectionState forced to 512, the state set here is 512 | 0x17 = 535.
        adapter.setState(adapter.connectionState | 0x17);

        boolean connected;
        // The do-while makes at least one attempt even when retryCount is already 0 or below. An
        // attempt waits up to 30 s on connectLock only if connect was accepted and the link is not
        // yet up.
        do {
            if (adapter.gattClient.connect(mTargetAddress, adapter.connectMode, adapter.connectCallback)) {
                Object object = adapter.connectLock;
                synchronized (object) {
                    if (!adapter.gattClient.isConnected(mTargetAddress)) {
                        OtaLogger.verbose("wait connect result", adapter.verboseLog);
                        try {
                            adapter.connectLock.wait(30000L);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            } else {
                OtaLogger.warn("connect failed", adapter.debugLog);
            }
            // retryCount drops on every attempt, so a start value of 3 allows three attempts. The
            // loop ends as soon as the link is up or the count reaches 0.
            adapter.retryCount--;
            connected = adapter.gattClient.isConnected(mTargetAddress);
        } while (!connected && adapter.retryCount > 0);

        // Both a live link and a gatt object are required; missing either one fails the run.
        if (!connected || adapter.gatt == null) {
            adapter.setState(4098);
            return;
        }
        // A state of 536, which is the value set below after the delay, ends this run here.
        if (adapter.state == 536) {
            return;
        }

        try {
            // After the fixed 1.6 s pause, the gatt reference is checked again before it is used.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
        }

        if (adapter.gatt == null) {
            adapter.setState(4098);
            return;
        }
        ConnectConfig config = adapter.config;
        // The cache is refreshed only when a config exists and its settings ask for it.
        if (config != null && config.getSettings().refreshCache) {
            GattCacheHelper.refresh(adapter.gatt);
        }

        adapter.setState(536);

        BluetoothGatt mGatt = adapter.gatt;
        int state = adapter.state;
        boolean debug = adapter.debugLog;

        // 537 is the value set just before discoverServices, so finding it here skips a second
        // discovery request.
        if (state != 537) {
            if (mGatt == null) {
                OtaLogger.error("gatt can not be null");
                adapter.setState(4098);
                adapter.close();
                return;
            }
            adapter.setState(537);
            if (!mGatt.discoverServices()) {
                OtaLogger.debug("discoverServices failed", debug);
                adapter.setState(4098);
                adapter.close();
                return;
            }
            OtaLogger.verbose("wait discover service complete", false);
            // The wait is bounded at 30 s and servicesDiscovered decides the outcome, so a timeout
            // and a failed discovery take the same exit.
            adapter.waitForCallback(30000L);
            if (!adapter.servicesDiscovered) {
                OtaLogger.warn("discoverServices timeout or failed", debug);
                adapter.setState(4098);
                adapter.close();
                return;
            }
            OtaLogger.debug("service discovery complete", adapter.verboseLog);
        } else {
            OtaLogger.warn("discoverServices already started", debug);
        }
        // A connectMode of 1 skips initServices.
        if (adapter.connectMode != 1) {
            adapter.initServices(adapter.gatt);
        }
        // If the protocol characteristic was found, the state moves to 540 and a read is issued.
        // Otherwise startProcess(0) runs with no read.
        if (adapter.protocolCharacteristic != null) {
            OtaLogger.verbose("find CHARACTERISTIC_PROTOCOL_TYPE = " + OtaUuids.CHARACTERISTIC_PROTOCOL_TYPE, false);
            adapter.setState(540);

            BluetoothGattCharacteristic characteristic = adapter.protocolCharacteristic;
            if (adapter.verboseLog) {
                Locale locale = Locale.US;
                OtaLogger.info("readCharacteristic:(" + characteristic.getInstanceId() + ") " + characteristic.getUuid().toString());
            }
            adapter.gattClient.readCharacteristic(adapter.address, characteristic);
        } else {
            adapter.startProcess(0);
        }
    }

    /**
     * Runs on the calling thread until running is false. An initialized AudioRecord (state 1 is
     * STATE_INITIALIZED) is restarted and checked to be recording, and two buffers are thrown
     * away. Full buffers are then read, converted to bytes, stored and posted to the recorder.
     * After the loop the reader is released, the file closed and a final event posted.
     */
    private void readAudioLoop() {
        AudioRecord audioRecord = ((AudioReader) this.target).audioRecord;
        if (audioRecord != null && audioRecord.getState() == 1) {
            try {
                ((AudioReader) this.target).audioRecord.stop();
                ((AudioReader) this.target).audioRecord.startRecording();
            } catch (Exception e) {
                // A failed restart reports error 0 and drops the record, which ends the warm-up
                // loop at once and clears running.
                e.printStackTrace();
                ((AudioReader) this.target).onError(0);
                ((AudioReader) this.target).audioRecord = null;
            }
        }
        // Still stopped after startRecording: no permission or device busy
        AudioRecord audioRecord2 = ((AudioReader) this.target).audioRecord;
        // Recording state 1 is RECORDSTATE_STOPPED. A record still stopped after startRecording
        // reports error 3 and is dropped.
        if (audioRecord2 != null && audioRecord2.getState() == 1 && ((AudioReader) this.target).audioRecord.getRecordingState() == 1) {
            Log.e("Recorder", "no recorder permission or recorder is not available right now");
            ((AudioReader) this.target).onError(3);
            ((AudioReader) this.target).audioRecord = null;
        }
        // Discard the first two buffers
        for (int cnt = 0; cnt < 2; cnt++) {
            AudioReader reader = (AudioReader) this.target;
            AudioRecord audioRecord3 = reader.audioRecord;
            // A dropped record clears running here, so the main loop exits on its first check.
            if (audioRecord3 == null) {
                reader.running = false;
                break;
            }
            short[] buffer = reader.buffer;
            audioRecord3.read(buffer, 0, buffer.length);
        }
        while (true) {
            AudioReader reader = (AudioReader) this.target;
            if (!reader.running) {
                break;
            }
            int read;
            try {
                AudioRecord record = reader.audioRecord;
                short[] buffer = reader.buffer;
                // A read exception clears running and reports error 0. read then becomes 0, which
                // for a non-empty buffer also leads to the error 1 branch below.
                read = record.read(buffer, 0, buffer.length);
            } catch (Exception exception) {
                AudioReader failed = (AudioReader) this.target;
                failed.running = false;
                failed.onError(0);
                read = 0;
            }
            AudioReader current = (AudioReader) this.target;
            short[] wave = current.buffer;
            // Only a completely filled buffer is processed. Any shorter count, including zero or a
            // negative error code, ends capture with error 1.
            if (read == wave.length) {
                Recorder recorder = current.recorder;
                recorder.frameCount++;
                // ByteConverter.INSTANCE is created on first use if it is still null.
                if (ByteConverter.INSTANCE == null) {
                    ByteConverter.INSTANCE = new ByteConverter(22);
                }
                // Convert the samples to bytes in native byte order
                int byteCount = wave.length * 2;
                byte[] bytes = new byte[byteCount];
                for (int index = 0; index < wave.length; index++) {
                    short sample = wave[index];
                    // Example: sample 0x1234 becomes 34 12 on a little-endian device and 12 34 on
                    // a big-endian one. The shift is arithmetic, so negative samples keep their
                    // sign bits.
                    boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
                    byte[] pair = new byte[2];
                    if (bigEndian) {
                        for (int k = 1; k >= 0; k--) {
                            pair[k] = (byte) (sample & 0xff);
                            sample >>= 8;
                        }
                    } else {
                        for (int k = 0; k < 2; k++) {
                            pair[k] = (byte) (sample & 0xff);
                            sample >>= 8;
                        }
                    }
                    for (int k = 0; k < 2; k++) {
                        bytes[index * 2 + k] = pair[k];
                    }
                }
                // The file copy is written only when saveToFile is set and the file is open. A
                // write failure goes to the listener, and capture continues.
                if (recorder.saveToFile) {
                    LazyViewModel writer = recorder.fileWriter;
                    RandomAccessFile file = (RandomAccessFile) writer.file;
                    if (file != null) {
                        try {
                            file.write(bytes, 0, byteCount);
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                            ((Recorder) writer.listener).onError(ioe.toString());
                        }
                    }
                }
                recorder.pcmBuffer.write(bytes, 0, byteCount);
                // The wave array itself is posted in a SharedState of kind 26, and the next read
                // refills that same array.
                recorder.post(new SharedState(recorder, wave, 26, false));
                // count is frameCount times 100 and is compared with both volumeInterval and
                // maxDuration. Volume is posted on exact multiples only; with a volumeInterval of
                // 500 that is frames 5, 10, 15 and so on.
                long count = recorder.frameCount * 100;
                long interval = recorder.volumeInterval;
                if (count >= interval) {
                    long remainder = count % interval;
                    long sum = 0L;
                    if (remainder == 0L) {
                        for (int index = 0; index < wave.length; index++) {
                            short v = wave[index];
                            sum += (long) (v * v);
                        }
                        // The volume is 10 * log10 of the mean squared sample, so a mean square of
                        // 1,000,000 gives 60. An all-zero buffer makes log10 return negative
                        // infinity, which the int cast turns into Integer.MIN_VALUE.
                        int volume = (int) (Math.log10((double) sum / wave.length) * 10.0);
                        recorder.post(new RecorderEventTask(recorder, volume, 1));
                    }
                }
                // Reaching maxDuration clears the reader's worker and running under the reader's
                // lock, so the loop ends after this frame, and recording is set false. With a
                // maxDuration of 60000, that happens at frame 600.
                if (count >= recorder.maxDuration) {
                    AudioReader owner = recorder.reader;
                    synchronized (owner) {
                        owner.worker = null;
                        owner.running = false;
                    }
                    recorder.recording.set(false);
                }
                continue;
            }
            current.onError(1);
            ((AudioReader) this.target).running = false;
        }
        // Cleanup runs however the loop ended: error, short read or reaching maxDuration.
        Log.i("Recorder", "out of the reading while loop,i'm going to stop");
        ((AudioReader) this.target).release();
        Recorder recorder = ((AudioReader) this.target).recorder;
        if (recorder != null) {
            // A close failure is reported to the listener, and the final event is still posted.
            if (recorder.saveToFile) {
                LazyViewModel writer = recorder.fileWriter;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    writer.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    ((Recorder) writer.listener).onError(ioe.toString());
                }
            }
            // A RecorderEventTask with code 3 is posted after release whenever a recorder is
            // attached.
            recorder.post(new RecorderEventTask(recorder, 3));
        }
    }

}
