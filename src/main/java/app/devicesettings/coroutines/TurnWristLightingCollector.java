/*
 * Flow collector for TurnWristLightingFragment with two roles chosen by kind. Kind 0 receives a
 * support flag, shows or hides the content layout and always calls updateUi. Any other kind
 * receives a TurnWristConfig from the device and calls updateUi only when that config differs from
 * the fragment's.
 */
package app.devicesettings.coroutines;

import android.widget.LinearLayout;

import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment;

import app.function.TurnWristConfig;
import androidx.core.view.ViewKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

public final class TurnWristLightingCollector implements FlowCollector {

    public final int kind;
    public final TurnWristLightingFragment fragment;

    @Override public final Object emit(Object item, Continuation compl) {
        if (kind == 0) {
            boolean support = (Boolean) item;
            KProperty[] properties = TurnWristLightingFragment.delegatedProperties;
            LinearLayout layoutContent = fragment.getViewBind().layoutContent;
            Intrinsics.checkNotNullExpressionValue(layoutContent, "viewBind.layoutContent");
            ViewKt.setVisible(layoutContent, support);
            fragment.updateUi();
        } else {
            TurnWristConfig onlineConfig = (TurnWristConfig) item;
            TurnWristConfig config = fragment.config;
            // The fragment's config must be set before the first config emission, or this throws
            // UninitializedPropertyAccessException.
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            // The configs are compared with equals, so an identical config from the device causes
            // no redraw.
            if (!Intrinsics.areEqual(config, onlineConfig)) {
                fragment.config = onlineConfig;
                fragment.updateUi();
            }
        }
        return Unit.INSTANCE;
    }

    public TurnWristLightingCollector(TurnWristLightingFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
