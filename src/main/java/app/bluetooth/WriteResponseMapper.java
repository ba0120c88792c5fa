/*
 * Maps an incoming ContactsCall into a composed stream. Each item is flat-mapped with a
 * BleStepFunction2 step, the result is wrapped with an ActivityHolder step and empty handlers, and
 * the client transformer is composed on last.
 */
package app.bluetooth;

import app.ble.ops.BleStepFunction2;

import reactive.ContactsCall;

import mapping.Mapper;

import positions.ComponentPosition;

import holders.ActivityHolder;

import functions.ComputationScheduler;
import functions.Consumers;

import operators.CallCombiner;

import shape.ContextProvider;

import transform.StreamTransformer;

import java.nio.ByteBuffer;

public final class WriteResponseMapper implements Mapper {
  @Override
  public final Object apply(Object obj) {
    // Passing Integer.MAX_VALUE as the concurrency argument puts no limit on how many inner
    // sources run at once.
    ContactsCall flattened = ((ContactsCall) obj).flatMap(new BleStepFunction2(12, this), Integer.MAX_VALUE);
    ActivityHolder activityHolder = new ActivityHolder(26, this);
    ContextProvider contextProvider = ComputationScheduler.EMPTY_CONSUMER;
    Consumers emptyAction = ComputationScheduler.EMPTY_ACTION;
    CallCombiner combiner = new CallCombiner(flattened, activityHolder, contextProvider, emptyAction, emptyAction);
    // apply reads only client directly. scheduler, maxAttempts and payload are not read here,
    // though this is passed to both steps.
    StreamTransformer transformer = client;
    return combiner.compose(transformer);
  }

  public final StreamTransformer client;
  public final ComponentPosition scheduler;
  public final int maxAttempts;
  public final ByteBuffer payload;
  public WriteResponseMapper(StreamTransformer transformer, ComponentPosition pair, int i, ByteBuffer byteBuffer) {
    client = transformer;
    scheduler = pair;
    maxAttempts = i;
    payload = byteBuffer;
  }

}
