package app.di;

import app.config.PermissionState;
import app.download.AsrClient;
import app.ble.ops.FcCommandHandler;
import com.brinotor.smlibrary.listener.IGameGSensor;
import worker.PagerAdapterHolder;

/**
 * Shared singleton. It also serves as the error consumer for the sensor subscription, logging
 * every error it receives.
 */
public final class GameSdkCallback implements Pe.c_2, IGameGSensor {
	public static final GameSdkCallback INSTANCE = new GameSdkCallback();

	@Override
	public void accept(Object x0) {
		Throwable error = (Throwable) x0;
		Ff.j_2.f(error, "it");
		pg.d_2.a.q(error);
	}

	@Override
	public void closeGSensor(int i) {
		pg.b_2 logger = pg.d_2.a;
		logger.t("GameSDKManager");
		logger.p("closeGSensor:%d", i);
		// Disposes the shared subscription but leaves the field set. openGSensor resubscribes only
		// when the field is null or c() returns true.
		Te.i_2 disposable = AsrClient.subscription;
		if (disposable != null) {
			Qe.b_2.a(disposable);
		}
	}

	@Override
	public void closeGame() {
		pg.b_2 logger = pg.d_2.a;
		logger.t("GameSDKManager");
		logger.p("closeGame");
		Te.i_2 disposable = AsrClient.subscription;
		if (disposable != null) {
			Qe.b_2.a(disposable);
		}
	}

	@Override
	public void jsVirtualKeys(int i) {
		pg.b_2 logger = pg.d_2.a;
		logger.t("GameSDKManager");
		logger.p("jsVirtualKeys:%d", i);
	}

	@Override
	public void openGSensor(int i) {
		pg.b_2 logger = pg.d_2.a;
		logger.t("GameSDKManager");
		logger.p("openGSensor:%d", i);
		Te.i_2 disposable = AsrClient.subscription;
		if (disposable == null || disposable.c()) {
			PermissionState permissionState = AsrClient.settingsFeature;
			if (permissionState != null) {
				// Only one subscription is kept in AsrClient.subscription, and opening again while
				// it is active does nothing.
				AsrClient.subscription = permissionState.settingsChanges.a(new FcCommandHandler(1)).s(Le.b_2.a()).v(new PagerAdapterHolder(i), INSTANCE, Re.f_2.c);
			} else {
				// settingsFeature must be assigned before openGSensor is called, or this call
				// throws.
				Ff.j_2.o("settingsFeature");
				throw null;
			}
		}
	}
}
