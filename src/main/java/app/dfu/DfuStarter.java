/*
 * Maps a chosen file Uri to the next DFU step. It pushes state 3 to the shared subject and builds
 * a ConfigFeature from the state's context and options. It then returns a Ye.a0_2 wrapping a
 * RecognitionFlow for that Uri, type, flags and mode.
 */
package app.dfu;

import android.net.Uri;

import app.dispatch5.ConfigFeature;

public final class DfuStarter implements io.reactivex.rxjava3.functions.Function {

    public final DfuState dfuState;

    public final int dfuMode;

    public final int dfuType;

    public final byte dfuFlags;

    public DfuStarter(DfuState dfuState, int dfuMode, int dfuType, byte dfuFlags) {
        this.dfuState = dfuState;
        this.dfuMode = dfuMode;
        this.dfuType = dfuType;
        this.dfuFlags = dfuFlags;
    }

    @Override
    public final Object apply(Object obj) {
        Uri it = (Uri) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DfuState state = this.dfuState;
        state.stateSubject.onNext(new StateProgress(3, -1));
        ConfigFeature configFeature = new ConfigFeature(state.context, state.options);
        int mode = this.dfuMode;
        // Zero counts as unset for mode and type. The checks run after the progress event and the
        // ConfigFeature are created, so subscribers still see state 3 before the
        // NullPointerException.
        if (mode == 0) throw new NullPointerException("dfuMode");
        int type = this.dfuType;
        if (type == 0) throw new NullPointerException("dfuType");
        return new Ye.a0_2(2, new RecognitionFlow(type, it, this.dfuFlags, mode, configFeature));
    }
}
