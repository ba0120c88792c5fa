/*
 * Transfer state that starts a file upload through the shared TransferManager and turns its
 * callbacks into results emitted on the controller. On entry it configures the manager with the
 * current device state and the packet and buffer-check sizes, starts the file and installs a
 * SongTransferListener. A refused entry, a write failure and an invalid final status each emit a
 * TransferException with its own code. A valid status reports progress 100 and then emits null.
 */
package jalleren;

import app.download.AsrClient;
import timber.log.Timber;
import timber.log.Timber;
import app.util.result.CoroutineScopeSong;
import app.util.result.ResultSink;
import transfer.DeviceState;
import transfer.TransferManager;
import transfer.TransferState;
import java.io.File;
import java.io.Serializable;
import kotlin.jvm.internal.Ref;

/**
 * 上传音频状态机
 * <p>
 * 只用来管理传输状态，接收传输回调并通知结果
 */
public class SongTransferState extends TransferState {
  // 0: file 是装着 File 的 Ref.ObjectRef；其他: file 本身就是 File
  public final int kind;
  public final DeviceInfo2                  deviceInfo;
  public final Serializable file;
  /**
   * Cast to ResultSink for every emit and passed to AsrClient for progress, so it must implement
   * ResultSink or the cast throws.
   */
  public final CoroutineScopeSong controller;

  public SongTransferState(DeviceInfo2 transferParams, Serializable file, CoroutineScopeSong controller, int kind) {
    this.kind = kind;
    this.deviceInfo = transferParams;
    this.file = file;
    this.controller = controller;
  }

  /**
   * Reads the File from the ObjectRef at call time, so the file sent is whatever the ref holds at
   * entry, not at construction.
   */
  private void startTransfer(boolean onEnter) {
    Timber.Forest logger = Timber.Forest;
    logger.tag("JalleRen");
    logger.d("startTransfer onEnter:%b", onEnter);

    if (onEnter) {
      TransferManager manager = TransferManager.getInstance();
      int sendPacketSize = deviceInfo.sendPacketSize;
      int bufferCheckSize = deviceInfo.bufferCheckSize;
      // configure runs while holding the manager's lock.
      synchronized (manager) {
        manager.configure(DeviceState.current(), sendPacketSize, bufferCheckSize);
      }
      TransferManager.getInstance().startTransfer((File) ((Ref.ObjectRef) file).element);
      TransferManager.getInstance().listener = new SongTransferListener(controller, 0);
      return;
    }
    ((ResultSink) controller).emit(new TransferException(3, 0));
  }

  @Override
  public void onEnter(boolean onEnter) {
    // Both branches do the same work; they differ only in how file is unwrapped and in the
    // listener kind, 0 or 1.
    switch (kind) {
      case 0:
        startTransfer(onEnter);
        return;
      default: {
        Timber.Forest logger = Timber.Forest;
        logger.tag("JalleRen");
        logger.d("startTransfer onEnter:%b", onEnter);

        if (onEnter) {
          TransferManager manager = TransferManager.getInstance();
          int sendPacketSize = deviceInfo.sendPacketSize;
          int bufferCheckSize = deviceInfo.bufferCheckSize;
          synchronized (manager) {
            manager.configure(DeviceState.current(), sendPacketSize, bufferCheckSize);
          }
          TransferManager.getInstance().startTransfer((File) file);
          TransferManager.getInstance().listener = new SongTransferListener(controller, 1);
        } else {
          ((ResultSink) controller).emit(new TransferException(3, 0));
        }
        return;
      }
    }
  }

  @Override
  public void onTransferWasValid(int status) {
    Timber.Forest logger = Timber.Forest;
    logger.tag("JalleRen");
    logger.d("startTransfer onTransferWasValid:%d", status);

    // Only status 1 counts as valid. Progress 100 is reported before the null result. If either
    // call throws, the exception is only logged.
    if (status == 1) {
      try {
        AsrClient.reportProgress(controller, 100);

        ((ResultSink) controller).emit(null);
      } catch (Exception e) {
        Timber.Forest.e(e);
      }
    } else {
      ((ResultSink) controller).emit(new TransferException(5, 0));
    }
  }

  @Override
  public void onTransferWriteFailed() {
    Timber.Forest logger = Timber.Forest;
    logger.tag("JalleRen");
    logger.d("startTransfer onWriteFailed");
    ((ResultSink) controller).emit(new TransferException(4, 0));
  }

  @Override
  public void onTransferWriteSuccess(int length) {
    Timber.Forest logger = Timber.Forest;
    logger.tag("JalleRen");
    logger.d("startTransfer onWriteSuccess:%d", length);
    // Each successful write passes its length on to the manager.
    TransferManager.getInstance().reportWriteSuccess(length);
  }

  @Override
  public void onExit(boolean onExit) {
    Timber.Forest logger = Timber.Forest;
    logger.tag("JalleRen");
    logger.d("startTransfer onExit:" + onExit);
  }


  @Override
  public void onCancel(boolean onPause) {
    Timber.Forest logger = Timber.Forest;
    logger.tag("JalleRen");
    logger.d("startTransfer onCancel:" + onPause);
  }
}
