/*
 * A single object wraps one target, either passed in or built by a constructor. Each callback then
 * casts that target to the one type it expects: the navigation activity, the insets helper, the
 * video renderer, the ECG fragment or the agent session. An instance therefore serves only the
 * callbacks that match its target, and calling any other throws ClassCastException. The factory
 * and the remaining constructors build targets: an accessibility CollectionInfo, a camera-device
 * wrapper chosen by SDK level, or a container chosen by kind.
 */
package app.friend;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import ble.ConnectionHandle;

import bledevice.BleConnection;
import bledevice.LongWriteBuilder;

import btagent.AgentErrorHandler;
import app.bluetooth.agent.AgentSession;

import callbacks.ResultCallback;

import camera.CameraDeviceApi23;
import camera.CameraDeviceApi24;
import camera.CameraDeviceApi28;

import camerabase.CameraDeviceBase;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback;
import com.mob.tools.FakeActivity;
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity;

import errors.EmptyNameException;

import events.VideoEventDispatcher;

import handlers.CompletionAction;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import timber.log.Timber;
import logging.Logger;

import media.FrameCallback;

import rx.Consumer2;

import rxconvert.ObservableCompletable;

import rxcore.Result2;

import rxobservable.ObservableTask;

import rxops.SingleCompletable;

import rxsingle.SingleTask;

import share.SharePage;

import store.Registry;

import tasks.RenderedFirstFrameTask;

import ui.HandlerExecutor;
import ui.InsetsPaddingHelper;

import bluetooth.bond.ByteUtils;

import video.VideoRenderer;
import video.VideoSinkListener;

/*合并多个接口回调, 各回调将target强制转换为所需类型*/
public final class MultiCallbackHolder implements ResultCallback, BtMsgCallback, FrameCallback, Consumer2, InsetsListener, VideoSinkListener
{
   /**
    * Accepts any target; which callbacks can be used depends on its runtime type.
    */
   public MultiCallbackHolder(Object o) {
      target = o;
   }

   @Override
   public void accept(Object it) {
      // A null event throws before the activity is reached; the event value itself is not passed
      // on.
      Intrinsics.checkNotNullParameter(it, "it");
      ((BdNaviActivity)target).handleNaviEvent();
   }

   @Override
   public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState wi) {
      // Copies the left, top and right insets into the helper, leaves bottom untouched, and asks
      // the helper to reapply padding.
      int left = wi.getLeft();
      InsetsPaddingHelper helper = (InsetsPaddingHelper)target;
      helper.insetLeft = left;
      helper.insetTop = wi.getTop();
      helper.insetRight = wi.getRight();
      helper.applyInsets();
      // Returns the same insets unchanged, so callers further on see the full values.
      return wi;
   }

   /**
    * obtain takes hierarchical before selectionMode, so the arguments are reordered here; the
    * result is wrapped as the target.
    */
   public static MultiCallbackHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical)
   {
      return new MultiCallbackHolder(AccessibilityNodeInfo.CollectionInfo.obtain(
              rowCount, columnCount, hierarchical, selectionMode));
   }

   @Override
   public void onApply() {
      VideoRenderer renderer = (VideoRenderer)this.target;
      // Throws if no output surface is set when the first frame is reported.
      Intrinsics.checkNotNull(renderer.outputSurface);
      Surface surface = renderer.outputSurface;
      VideoEventDispatcher dispatcher = renderer.eventDispatcher;
      Handler handler = (Handler) dispatcher.handler;
      // Without a handler no event is posted, but the first-frame flag below is still set.
      if (handler != null) {
         // The timestamp is taken when the callback runs and is handed to the posted task, not
         // read later on the handler thread.
         long elapsedRealtime = SystemClock.elapsedRealtime();
         handler.post(new RenderedFirstFrameTask(dispatcher, surface, elapsedRealtime));
      }

      renderer.renderedFirstFrame = true;
   }

   @Override
   public void onResult(Object item) {
      // The cast runs before the null check, so a wrong type fails with ClassCastException rather
      // than the parameter check.
      SimpleEcgRecord record = (SimpleEcgRecord) item;
      Intrinsics.checkNotNullParameter(record, "item");
      KProperty[] properties = FriendEcgFragment.$$delegatedProperties;
      ((FriendEcgFragment)this.target).getViewModel().loadRecord(record);
   }

   @Override
   public void setReceivedCallBack(IBtReceiverCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // A callback that arrives before the session has started is dropped and not kept for later.
      if (((AgentSession)this.target).isStarted) {
         ((AgentSession)this.target).receiverCallback = callback;
      }

   }

   @Override
   public void toSend(byte[] bytes) {
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      Timber.Forest logger = Timber.Forest;
      logger.tag("Fc#AliAgentNew");
      // Logs the data as hex before the started check, so data that is then ignored is still
      // logged.
      logger.d("Receive Ali isStarted:%b, data:%s", ((AgentSession)this.target).isStarted, ByteUtils.toHex(bytes));
      if (((AgentSession)this.target).isStarted) {
         ConnectionHandle handle = ((AgentSession)this.target).connectionHandle;
         Result2 result;
         // With no connection handle an error result is built and still subscribed, so
         // AgentErrorHandler sees the failure.
         if (handle == null) {
            result = Result2.error(new EmptyNameException());
         } else {
            int length = bytes.length;
            UUID uuid = AgentSession.CHARACTERISTIC_UUID;
            BleConnection connection = handle.connection;
            int maxPacketSize = handle.maxPacketSize;
            /*不超过分包大小时直接写入, 否则走长数据写入*/
            if (length <= maxPacketSize) {
               SingleTask write = connection.writeCharacteristic(uuid, bytes);
               result = new SingleCompletable(5, write);
            } else {
               LongWriteBuilder builder = connection.newLongWrite();
               builder.bytes = bytes;
               builder.setCharacteristicUuid(uuid);
               // The packet size also serves as the batch limit for the long write.
               builder.setMaxBatchSize(maxPacketSize);
               ObservableTask task = builder.build();
               result = new ObservableCompletable(task);
            }
         }

         // Both branches end in one subscription with the same success and error handlers.
         result.subscribe(new CompletionAction(0), AgentErrorHandler.INSTANCE);
      }

   }

   @Override
   public void onFrameDropped() {
      ((VideoRenderer)this.target).updateDroppedCounters(0, 1);
   }

   /**
    * The page is stored as a FakeActivity; the cast throws if it is not one.
    */
   public MultiCallbackHolder(SharePage page) {
      target = (FakeActivity) page;
   }

   /**
    * Chooses the newest wrapper the running SDK supports: 28 and up, 24 to 27, 23, or the base
    * wrapper below 23. For example, SDK 26 gets CameraDeviceApi24 with a handler-backed executor.
    */
   public MultiCallbackHolder(CameraDevice device, Handler handler) {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 28) {
         // Only the API 28 branch checks the device for null, and it passes no executor, so the
         // handler is unused there.
         target = new CameraDeviceApi28(Objects.requireNonNull(device), null);
         return;
      }
      if (sdkInt >= 24) {
         target = new CameraDeviceApi24(device, new HandlerExecutor(handler));
         return;
      }
      if (sdkInt >= 23) {
         target = new CameraDeviceApi23(device, new HandlerExecutor(handler));
         return;
      }
      target = new CameraDeviceBase(device, new HandlerExecutor(handler));
   }

   /**
    * Kind 4 gives a CopyOnWriteArrayList, kind 8 a plain Object, and any other value, such as 5, a
    * Registry built with 2.
    */
   public MultiCallbackHolder(int kind) {
      switch (kind) {
         case 4:
            target = new CopyOnWriteArrayList<>();
            return;
         case 8:
            target = new Object();
            return;
         default:
            target = new Registry(2);
            return;
      }
   }

   /**
    * Set once by a constructor; every callback casts it to its own expected type.
    */
   public final Object target;
}
