/*
 * Collects one of two flows for BdNaviActivity, chosen by kind. Kind 0 watches connection state
 * and shows a toast once per loss of connection. Any other kind watches device info and, when
 * feature 554 is reported, restarts a polling coroutine in the shared AppScopes scope.
 */
package app.navi2;

import app.connectivity.AppScopes;
import app.connectivity.PollingLoopCoroutine;
import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.pritezo.melritec.pro.model.device.ConnectorState;

import kotlinx.coroutines.CoroutineScope;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import jalleren.DeferredProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity;

public final class NaviStateHandler implements FlowCollector {
    public final int kind;
    public final BdNaviActivity activity;

    public NaviStateHandler(BdNaviActivity bdNaviActivity, int i) {
        this.kind = i;
        this.activity = bdNaviActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BdNaviActivity bdNaviActivity = this.activity;
        switch (this.kind) {
            case 0:
                // States ordered at or before DISCONNECTED count as lost. The activity's
                // disconnectToastShown flag limits the toast to once per loss, e.g. DISCONNECTED
                // arriving twice shows it once.
                if (((ConnectorState) value).compareTo(ConnectorState.DISCONNECTED) <= 0) {
                    if (!bdNaviActivity.disconnectToastShown) {
                        bdNaviActivity.disconnectToastShown = true;
                        bdNaviActivity.getPromptToast().showInfo(2132083069, false, false, PromptAutoCancel.DEFAULT, 0, null);
                    }
                } else if (((ConnectorState) value) == ConnectorState.CONNECTED) {
                    // Only a return to CONNECTED re-arms the toast. States ordered between
                    // DISCONNECTED and CONNECTED leave the flag unchanged.
                    bdNaviActivity.disconnectToastShown = false;
                }
                return unit;
            default:
                // Checked on every emission. When the feature is absent nothing happens, and any
                // loop already launched keeps running.
                if (((FcDeviceInfo) value).isSupportFeature(554)) {
                    CoroutineScope scopeType = AppScopes.scope;
                    DeferredProvider deferredProvider = new DeferredProvider(25, bdNaviActivity);
                    // Replaces the shared AppScopes.job with a new launch; the old job is
                    // cancelled first, so repeated emissions leave only one loop running.
                    if (AppScopes.job != null) {
                        ((kotlinx.coroutines.Job) AppScopes.job).cancel((java.util.concurrent.CancellationException) null);
                    }
                    // The default start mode schedules the loop right away; its handle is kept in
                    // AppScopes.job so the next emission can cancel it.
                    AppScopes.job = kotlinx.coroutines.BuildersKt.launch(AppScopes.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PollingLoopCoroutine(deferredProvider, null));
                }
                // Returns without suspending, so the upstream flow is never held up by this
                // collector.
                return unit;
        }
    }
}
