/*
 * Attaches an observer in one of two ways chosen by mode. Mode 0 feeds it from the device event
 * output and then schedules a sampling task; any other mode subscribes it to source through a
 * wrapping callback. The untyped fields must hold the types each mode casts them to, or
 * subscribeActual throws ClassCastException.
 */
package app.bluetooth;

import reactive.CoroutineContextHolder;
import reactive.DeviceContext;
import reactive.ResultObserver;

import gatt.DeviceSettings;

import mappers.ResultMapper;

import operators.MappedFlow;
import operators.ValueStream;

import app.ble.ops.BleStepFunction2;
import app.data.dao.DownloadCallback;
import app.netspeed.SpeedSampler;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscription extends CoroutineContextHolder {

  public final int mode;
  public final Object source;
  public final Object subscriber;
  public final Object client;

  public DelayedSubscription(int mode, Object source, Object subscriber, Object client) {
    super();
    this.mode = mode;
    this.source = source;
    this.subscriber = subscriber;
    this.client = client;
  }

  @Override
  public final void subscribeActual(ResultObserver o) {
    switch (mode) {
      case 0:
        DeviceSettings clientSettings = (DeviceSettings) subscriber;

        // The zero-second delay adds no wait; it only moves delivery onto callbackScheduler.
        ValueStream events = clientSettings.eventOutput
          .delay(0L, TimeUnit.SECONDS, clientSettings.callbackScheduler)
          .map(new ResultMapper(8));

        new MappedFlow(events, 1)
          .map(new BleStepFunction2(13, this))
          .subscribe(o);

        // Scheduled after o is subscribed, so o is already attached when the task is queued.
        DeviceContext factory = (DeviceContext) client;
        factory.createWorker().schedule(new SpeedSampler(19, this));
        break;
      default:
        DownloadCallback writeObserver = new DownloadCallback(this, o, 11, false);

        ((CoroutineContextHolder) source).subscribe(writeObserver);
        break;
    }
  }
}
