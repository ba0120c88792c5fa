/*
 * Task tied to a location listener. Only when built with kind 1 does it push a TaggedValue with
 * tag 23 and a null payload onto the listener connector's result relay. Any other kind makes run
 * do nothing.
 */
package app.config;

import app.connector.FcConnector;
import kotlin.jvm.internal.Intrinsics;
import functions.Task;
import app.sms.TaggedValue;

public final class NotifyTask implements Task {
    public final int kind;
    public final LocationListener2 owner;

    public NotifyTask(int i, LocationListener2 locationListener2) {
        this.kind = i;
        this.owner = locationListener2;
    }

    @Override
    public final void run() {
        LocationListener2 this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this.kind == 1) {
            TaggedValue taggedValue = new TaggedValue(23, null);
            FcConnector fcConnector = this$0.connector;
            fcConnector.getClass();
            fcConnector.resultRelay.onNext(taggedValue);
        }
    }
}
