package app.device2;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceErrorHandler implements Pe.e_2, Pe.c_2 {
    public static final DeviceErrorHandler errorCodePredicate = new DeviceErrorHandler();
    public static final DeviceErrorHandler errorLogger = new DeviceErrorHandler();

    @Override // Pe.e_2
    public final boolean R(Object obj) {
        byte byteValue = ((Number) obj).byteValue();
        return byteValue == 17 || byteValue == 26;
    }

    @Override // Pe.c_2
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        pg.b_2 logger = pg.d_2.a;
        logger.t("DeviceManager");
        logger.q(th);
    }
}
