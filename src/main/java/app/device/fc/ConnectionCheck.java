package app.device.fc;

import Ff.j_2;

import app.model.Alarm;

import app.gatt.CharacteristicNotFoundException;

import app.sms.TaggedValue;

import ble.connection.ConnectionState;

/**
 * One class serves as both filter and error handler; the shared instances below pick behaviour by
 * type.
 */
public final class ConnectionCheck implements Pe.e_2, Pe.c_2 {
    public static final ConnectionCheck packet91Filter = new ConnectionCheck(0);
    public static final ConnectionCheck connectedFilter = new ConnectionCheck(1);
    public static final ConnectionCheck packet97Filter = new ConnectionCheck(2);
    public static final ConnectionCheck connectedStateFilter = new ConnectionCheck(3);
    public static final ConnectionCheck noopErrorHandler = new ConnectionCheck(4);
    public static final ConnectionCheck logErrorHandler = new ConnectionCheck(5);
    public final int type;

    public ConnectionCheck(int i) {
        this.type = i;
    }

    @Override // Pe.e_2
    public boolean R(Object obj) {
        switch (this.type) {
            case 0:
                TaggedValue it = (TaggedValue) obj;
                j_2.f(it, "it");
                // Both the tag and the value type must match; a tag-91 packet without an Alarm
                // value is dropped.
                return it.kind == 91 && (it.value instanceof Alarm);
            case 1:
                ConnectionState it2 = (ConnectionState) obj;
                j_2.f(it2, "it");
                return it2 == ConnectionState.CONNECTED;
            case 2:
                TaggedValue it3 = (TaggedValue) obj;
                j_2.f(it3, "it");
                return it3.kind == 97 && (it3.value instanceof Alarm);
            default:
                // Types 1 and 3 test the same condition, so either instance can be used as the
                // connected filter.
                ConnectionState it4 = (ConnectionState) obj;
                j_2.f(it4, "it");
                return it4 == ConnectionState.CONNECTED;
        }
    }

    @Override // Pe.c_2
    public void accept(Object obj) {
        switch (this.type) {
            // Type 4 swallows errors without logging, for streams whose failures are expected.
            case 4:
                Throwable it = (Throwable) obj;
                j_2.f(it, "it");
                return;
            default:
                Throwable err = (Throwable) obj;
                j_2.f(err, "err");
                // A missing GATT characteristic is logged as a plain message without the stack,
                // unlike other errors.
                if (err instanceof CharacteristicNotFoundException) {
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("Fc#DeviceAbility");
                    logger.p("third-party GATT not found");
                    return;
                } else {
                    pg.d_2.a.r(err, "FcDeviceAbility notify error");
                    return;
                }
        }
    }
}
