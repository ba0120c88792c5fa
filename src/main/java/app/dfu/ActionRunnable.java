/*
 * An RxJava Action that runs one of three follow-up steps for a DfuState. The step is chosen by
 * the kind given at construction: two kinds push a fixed StateProgress to the state's subject, and
 * the third releases the connector.
 */
package app.dfu;

import com.pritezo.melritec.sdk.v2.FcConnectorImpl;

public final class ActionRunnable implements io.reactivex.rxjava3.functions.Action {

    /**
     * Selects the branch in run(): 0 and 1 emit progress values, and every other value, not only
     * 2, takes the default branch.
     */
    public final int kind;

    public final DfuState dfuState;

    public ActionRunnable(DfuState dfuState, int kind) {
        this.kind = kind;
        this.dfuState = dfuState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DfuState state = this.dfuState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "this$0");
                StateProgress stateProgress = new StateProgress(1, -1);
                state.stateSubject.onNext(stateProgress);
                break;
            }
            case 1: {
                DfuState state = this.dfuState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "this$0");
                StateProgress stateProgress = new StateProgress(6, -1);
                state.stateSubject.onNext(stateProgress);
                break;
            }
            default: {
                DfuState state = this.dfuState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "this$0");
                FcConnectorImpl fcConnector = state.connector;
                // The OTA flag is cleared before the client resumes. DfuPrepare attaches kind 2
                // through doFinally, so this branch runs after completion, after an error or on
                // disposal.
                fcConnector.setOtaInProgress(false);
                fcConnector.rxClient.resume();
                break;
            }
        }
    }
}
