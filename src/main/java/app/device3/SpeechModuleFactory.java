/*
 * Builds one of several connector-backed objects chosen by an integer id, from a shared SyncTask
 * whose first slot holds the FcConnector and whose second and third slots hold Lazy values. Cases
 * that need a lazy force it with getValue before constructing, so its initialisation happens here
 * on first use. Ids 0 and 1 yield SpeechConnectorWrapper, 2 SpeechAbilityState, 3 DeviceContext, 4
 * PacketHandler, 5 AlarmEditable, and any other id ConnectorHolder.
 */
package app.device3;

import app.connector.FcConnector;
import app.connector.PacketHandler;
import app.data.dao.DeviceContext;
import app.data.dao.SyncTask;
import app.connector2.ConnectorHolder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import messaging.MessageSubject;

public final class SpeechModuleFactory extends Lambda implements Function0 {
    public final int $id;
    public final SyncTask $module;

    public SpeechModuleFactory(SyncTask module, int id) {
        super(0);
        this.$id = id;
        this.$module = module;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$id;
        SyncTask syncTask = this.$module;
        // The id is fixed at construction, so each instance always produces the same kind of
        // object; for example id 4 reads the second lazy as an AlarmEditable and hands it to
        // PacketHandler.
        switch (i) {
            case 0:
                ((Lazy) syncTask.second).getValue();
                Object value = ((Lazy) syncTask.third).getValue();
                // Throws if the third lazy yields null, before any object is built.
                Intrinsics.checkNotNullExpressionValue(value, "messageSubjectLazy.value");
                MessageSubject subject = (MessageSubject) value;
                FcConnector connector = (FcConnector) syncTask.first;
                Intrinsics.checkNotNullParameter(connector, "connector");
                return new SpeechConnectorWrapper(connector);
            case 1:
                FcConnector connector2 = (FcConnector) this.$module.first;
                Intrinsics.checkNotNullParameter(connector2, "connector");
                return new SpeechConnectorWrapper(connector2);
            case 2:
                ((Lazy) this.$module.second).getValue();
                FcConnector connector3 = (FcConnector) this.$module.first;
                return new SpeechAbilityState(connector3);
            case 3:
                return new DeviceContext((FcConnector) this.$module.first);
            case 4:
                ((Lazy) this.$module.second).getValue();
                AlarmEditable alarmEditable = (AlarmEditable) ((Lazy) this.$module.second).getValue();
                return new PacketHandler((FcConnector) this.$module.first, alarmEditable);
            case 5:
                FcConnector connector4 = (FcConnector) this.$module.first;
                Object value2 = ((Lazy) this.$module.third).getValue();
                // Case 5 needs a non-null subject; a null one throws here and no AlarmEditable is
                // made.
                Intrinsics.checkNotNullExpressionValue(value2, "messageSubjectLazy.value");
                MessageSubject messageSubject = (MessageSubject) value2;
                return new AlarmEditable(connector4, messageSubject);
            default:
                ((Lazy) syncTask.second).getValue();
                return new ConnectorHolder((FcConnector) syncTask.first);
        }
    }
}
