/*
 * Singleton that acts both as the game SDK's G-sensor callback and as the error handler for the
 * settings subscription it opens. Opening a sensor subscribes to permissionState.settingsChanges
 * and stores the result in AsrClient.subscription; closing hands that subscription to Qe.b_2.a.
 */
package app.di;

import app.config.PermissionState;
import app.download.AsrClient;
import app.ble.ops.FcCommandHandler;
import com.brinotor.smlibrary.listener.IGameGSensor;
import worker.PagerAdapterHolder;

public final class GameSdkCallback implements io.reactivex.rxjava3.functions.Consumer, IGameGSensor {
	public static final GameSdkCallback INSTANCE = new GameSdkCallback();

	/**
	 * Receives errors from the subscription built in openGSensor, where INSTANCE is passed as the
	 * error consumer, and logs them.
	 */
	@Override
	public void accept(Object x0) {
		Throwable error = (Throwable) x0;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
		timber.log.Timber.Forest.e(error);
	}

	@Override
	public void closeGSensor(int i) {
		timber.log.Timber.Forest logger = timber.log.Timber.Forest;
		logger.tag("GameSDKManager");
		logger.w("closeGSensor:%d", i);
		io.reactivex.rxjava3.disposables.Disposable disposable = AsrClient.subscription;
		if (disposable != null) {
			Qe.b_2.a(disposable);
		}
	}

	@Override
	public void closeGame() {
		timber.log.Timber.Forest logger = timber.log.Timber.Forest;
		logger.tag("GameSDKManager");
		logger.w("closeGame");
		io.reactivex.rxjava3.disposables.Disposable disposable = AsrClient.subscription;
		if (disposable != null) {
			Qe.b_2.a(disposable);
		}
	}

	@Override
	public void jsVirtualKeys(int i) {
		timber.log.Timber.Forest logger = timber.log.Timber.Forest;
		logger.tag("GameSDKManager");
		logger.w("jsVirtualKeys:%d", i);
	}

	@Override
	public void openGSensor(int i) {
		timber.log.Timber.Forest logger = timber.log.Timber.Forest;
		logger.tag("GameSDKManager");
		logger.w("openGSensor:%d", i);
		io.reactivex.rxjava3.disposables.Disposable disposable = AsrClient.subscription;
		// Subscribes only when there is no live subscription, so repeated open calls do not stack
		// subscriptions.
		if (disposable == null || disposable.isDisposed()) {
			PermissionState permissionState = AsrClient.settingsFeature;
			if (permissionState != null) {
				AsrClient.subscription = permissionState.settingsChanges.a(new FcCommandHandler(1)).s(Le.b_2.a()).v(new PagerAdapterHolder(i), INSTANCE, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
			} else {
				// settingsFeature must be set before the first open; otherwise this throws the
				// Kotlin uninitialized-property exception.
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsFeature");
				throw null;
			}
		}
	}
}
