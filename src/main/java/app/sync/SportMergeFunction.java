/*
 * Combines two values as a three-argument suspend lambda whose behavior is chosen by the code
 * current. Each invoke builds a fresh instance holding the inputs in first and second and runs
 * invokeSuspend at once, which never suspends and returns the combined value. Code 0 gives a
 * summed SportTotal, code 1 a CombineState, code 2 a DeviceUiState, code 3 a device address and
 * code 4 a preferred device record. Code 5 or any other code gives the stored header.
 */
package app.sync;

import app.connect.ConnectorState;
import app.device.DeviceRecord;
import app.dfu.StateProgress;
import app.dial.custom.CombineState;
import app.dial.custom.DfuState;
import app.feature.FeatureSet;
import app.sport.SportHistoryHeaderModel;
import app.ui.device.DeviceUiState;
import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SportMergeFunction extends SuspendLambda
		implements Ef.n_2 {

	public Object first;

	public final int current;

	public Object second;

	/**
	 * Used for codes 0 to 4; argCount is the arity given to SuspendLambda, and it is 3 in every
	 * shown call.
	 */
	public SportMergeFunction(int argCount, Continuation continuation, int fx) {
		super(argCount, continuation);
		current = fx;
	}

	/**
	 * Fixes the code at 5 and keeps the header in second, so the default branches can return it.
	 */
	public SportMergeFunction(SportHistoryHeaderModel header, Continuation continuation) {
		super(3, continuation);
		current = 5;
		second = header;
	}

	@Override
	public final Object invoke(Object a1, Object b1, Object p3) {
		switch (current) {
			default: {
				// the header is carried over; only the first value is taken from the arguments
				SportMergeFunction merge = new SportMergeFunction((SportHistoryHeaderModel) second, (Continuation) p3);
				merge.first = a1;
				return merge.invokeSuspend(Unit.INSTANCE);
			}
			case 0: {
				// Working on a fresh instance leaves this object's own first and second unchanged,
				// so the same function can be invoked again.
				SportMergeFunction merge = new SportMergeFunction(3, (Continuation) p3, 0);
				merge.first = a1;
				merge.second = b1;
				return merge.invokeSuspend(Unit.INSTANCE);
			}
			case 1: {
				SportMergeFunction merge = new SportMergeFunction(3, (Continuation) p3, 1);
				merge.first = a1;
				merge.second = b1;
				return merge.invokeSuspend(Unit.INSTANCE);
			}
			case 2: {
				SportMergeFunction merge = new SportMergeFunction(3, (Continuation) p3, 2);
				merge.first = a1;
				merge.second = b1;
				return merge.invokeSuspend(Unit.INSTANCE);
			}
			case 3: {
				SportMergeFunction merge = new SportMergeFunction(3, (Continuation) p3, 3);
				merge.first = a1;
				merge.second = b1;
				return merge.invokeSuspend(Unit.INSTANCE);
			}
			case 4: {
				SportMergeFunction merge = new SportMergeFunction(3, (Continuation) p3, 4);
				merge.first = a1;
				merge.second = b1;
				return merge.invokeSuspend(Unit.INSTANCE);
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (current) {
			default: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				// Returns the header only when the first input is null, and null otherwise: a null
				// input with header H yields H, and any non-null input yields null.
				return this.first == null ? (SportHistoryHeaderModel) this.second : null;
			}
			case 0: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				SportTotalCache cache = (SportTotalCache) this.first;
				SportTotal total = (SportTotal) this.second;
				int count = cache.count + total.count;
				float distance = cache.distance + total.distance;
				// Calories are truncated to whole numbers before adding, unlike distance: 10.7 and
				// 5.6 give 15.0, not 16.3.
				float calories = (int) cache.calories + (int) total.calories;
				int duration = cache.duration + total.duration;
				int steps = cache.steps + total.steps;
				return new SportTotal(distance, calories, count, duration, steps);
			}
			case 1: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				DfuState state = (DfuState) this.first;
				StateProgress progress = (StateProgress) this.second;
				return new CombineState(state, progress);
			}
			case 2: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				ConnectorState connector = (ConnectorState) this.first;
				DeviceRecord device = (DeviceRecord) this.second;
				return new DeviceUiState(connector, device);
			}
			case 3: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				DeviceRecord device = (DeviceRecord) this.first;
				FeatureSet features = (FeatureSet) this.second;
				// Yields the address only for a non-null, non-temporary device whose feature set
				// supports both 263 and 18, and null otherwise. features is dereferenced only once
				// those first two tests pass.
				return device != null && !device.temporary && features.supports(263) && features.supports(18) ? device.address : null;
			}
			case 4: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				kotlin.ResultKt.throwOnFailure(result);
				DeviceRecord fromMemory = (DeviceRecord) this.first;
				DeviceRecord fromStorage = (DeviceRecord) this.second;
				timber.log.Timber.Forest logger = timber.log.Timber.Forest;
				logger.tag("DeviceManager");
				logger.i("device fromMemory:%s , fromStorage:%s", fromMemory, fromStorage);
				// A temporary record from storage throws IllegalStateException even when an
				// in-memory record would have been chosen, because this check runs before the
				// choice.
				if (fromStorage != null && fromStorage.temporary) {
					throw new IllegalStateException("Check failed.");
				}
				// The in-memory record wins when present and storage is the fallback, so two nulls
				// give null.
				return fromMemory == null ? fromStorage : fromMemory;
			}
		}
	}
}
