/*
 * Routes clicks on the AIGC home page to AigcHomePageFragment.onAigcTypeClick. Actions 0, 2 and 4
 * take an AsyncState, read its AigcParams and pass the anime, text or image-text type
 * respectively. Actions 1 and 3, and every other value through the default branch, take a Button.
 * They build a new listener for the matching state action and feed it the view model's current
 * flow state. Absent params or an absent type make a click do nothing.
 */
package aigc.result;

import android.widget.Button;

import com.pritezo.melritec.pro.model.aigc.AigcType;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import com.pritezo.melritec.pro.model.aigc.AigcParams;

import kotlin.jvm.functions.Function1;

public final class AigcHomePageClickListener extends Lambda implements Function1 {
    public final int action;
    public final AigcHomePageFragment aigcHomePageFragment;

    public AigcHomePageClickListener(AigcHomePageFragment aigcHomePageFragment, int action) {
        super(1);
        this.action = action;
        this.aigcHomePageFragment = aigcHomePageFragment;
    }

    // Odd actions are button clicks that read the view model state with the preceding even action.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AigcHomePageFragment aigcHomePageFragment = this.aigcHomePageFragment;
        switch (action) {
            case 0: {
                AsyncState it = (AsyncState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // invoke returns the value the Async holds, which can be null. In that case
                // nothing happens.
                AigcParams params = (AigcParams) it.getAsync().invoke();
                if (params != null) {
                    AigcType anime = params.getAnimeType();
                    if (anime != null) {
                        AigcHomePageFragment.onAigcTypeClick(aigcHomePageFragment, params, anime);
                    }
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                // The state is read at click time via getValue, so the latest flow value decides
                // the outcome, not one captured earlier.
                new AigcHomePageClickListener(aigcHomePageFragment, 0).invoke(aigcHomePageFragment.getViewModel().getFlowState().getValue());
                return unit;
            }
            case 2: {
                AsyncState it = (AsyncState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AigcParams params = (AigcParams) it.getAsync().invoke();
                if (params != null) {
                    AigcType text = params.getTextType();
                    if (text != null) {
                        AigcHomePageFragment.onAigcTypeClick(aigcHomePageFragment, params, text);
                    }
                }
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                new AigcHomePageClickListener(aigcHomePageFragment, 2).invoke(aigcHomePageFragment.getViewModel().getFlowState().getValue());
                return unit;
            }
            case 4: {
                AsyncState it = (AsyncState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AigcParams params = (AigcParams) it.getAsync().invoke();
                if (params != null) {
                    AigcType imageText = params.getImageTextType();
                    if (imageText != null) {
                        AigcHomePageFragment.onAigcTypeClick(aigcHomePageFragment, params, imageText);
                    }
                }
                return unit;
            }
            // Every action outside 0 to 4 lands here, so action 5 or any larger value acts as the
            // image-text button.
            default: {
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                new AigcHomePageClickListener(aigcHomePageFragment, 4).invoke(aigcHomePageFragment.getViewModel().getFlowState().getValue());
                return unit;
            }
        }
    }
}
