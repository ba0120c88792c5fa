/*
 * A FlowCollector for a DeviceBindFragment whose type picks the kind of flow it receives. Type 0
 * receives ConnectionState values; on CONNECTED it sets the static hasConnected flag and shows an
 * info toast. Any other type receives Booleans and shows the location-service layout only when the
 * value is false. emit returns Unit without suspending.
 */
package app.devicebind;

import android.view.View;

import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import app.permission.ErrorFactory;
import app.timer.ToastUtil;
import connection.ConnectionState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class StateCollector implements FlowCollector {
    public final int type;

    public final DeviceBindFragment fragment;

    public StateCollector(DeviceBindFragment deviceBindFragment, int type) {
        this.type = type;
        this.fragment = deviceBindFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DeviceBindFragment deviceBindFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Every other state is ignored, so a later disconnect does not clear the flag.
                if (((ConnectionState) obj) == ConnectionState.CONNECTED) {
                    DeviceBindFragment.Companion.getClass();
                    // The flag is static, so it outlives this fragment instance and stays true
                    // once set.
                    DeviceBindFragment.hasConnected = true;
                    ToastUtil.showInfo(deviceBindFragment.getPromptToast(), 2132083057, deviceBindFragment.promptCallback, 12);
                }
                break;
            default:
                boolean serviceEnabled = ((Boolean) obj).booleanValue();
                ErrorFactory companion = DeviceBindFragment.Companion;
                View view = deviceBindFragment.getViewBind().layoutLocationService;
                Intrinsics.checkNotNullExpressionValue(view, "viewBind.layoutLocationService");
                // 8 is View.GONE and 0 is View.VISIBLE: an enabled service hides the layout, and a
                // disabled one shows it.
                view.setVisibility(serviceEnabled ? 8 : 0);
                break;
        }
        return unit;
    }
}
