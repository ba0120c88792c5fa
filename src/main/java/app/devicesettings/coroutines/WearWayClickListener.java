/*
 * Click handler for the wear-side dialog. It copies the FunctionConfig into a builder, sets flag 0
 * from the chosen item, saves the result through ConfigFeature, then calls F(false, false) on the
 * dialog fragment.
 */
package app.devicesettings.coroutines;

import android.content.DialogInterface;

import app.dispatch5.ConfigFeature;
import app.function.FunctionConfig;
import app.function.FunctionConfigBuilder;
import app.util.HexFormat;

import kotlin.jvm.internal.Intrinsics;

public final class WearWayClickListener implements DialogInterface.OnClickListener {

    public final ConfigFeature configFeature;
    public final FunctionConfig config;
    public final TurnWristDialogFragment fragment;

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        ConfigFeature configFeature = this.configFeature;
        Intrinsics.checkNotNullParameter(configFeature, "$configFeature");
        FunctionConfig config = this.config;
        androidx.fragment.app.DialogFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // item 0 is the left wrist, any other item the right one
        boolean rightWrist = (i != 0);
        // The config captured when the dialog was built is the base, so every other flag keeps
        // that value; for example, choosing item 1 sets flag 0 to true and leaves the rest
        // unchanged.
        FunctionConfigBuilder builder = HexFormat.toBuilder(config);
        builder.setEnabled(0, rightWrist);
        configFeature.save(builder.build());

        this$0.F(false, false);
    }

    public WearWayClickListener(ConfigFeature configFeature, FunctionConfig config, TurnWristDialogFragment fragment) {
        this.configFeature = configFeature;
        this.config = config;
        this.fragment = fragment;
    }
}
