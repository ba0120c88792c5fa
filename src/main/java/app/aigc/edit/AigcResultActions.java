/*
 * Routes taps from the AIGC result screen, with index choosing the control being served: index 0
 * handles the four content images and the four edit icons, index 1 handles the regenerate text,
 * and any other index handles the confirm button. The fragment and index are fixed at
 * construction. invoke casts its argument to the view type its branch expects, so a handler built
 * with index 1 must receive a TextView and one with any other nonzero index must receive a Button.
 * Both event branches log an analytics event and then pass work to the fragment's view model.
 */
package app.aigc.edit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.Locale;

import app.connectivity.FormatUtils;
import app.dispatch.ExecuteHelper;
import app.download.ContextHelper;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class AigcResultActions extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. 0 and 1 are matched exactly, and every other value falls to
     * the confirm branch.
     */
    public final int index;
    public final TencentAigcResultFragment fragment;

    public AigcResultActions(TencentAigcResultFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View view;
        TextView it;
        Button it3;
        // Each branch returns this singleton, so a call never yields a meaningful result value.
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0: {
                view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "view");
                // Views are matched by equals against the binding's views, in this order. A view
                // that matches none of the eight does nothing and still returns Unit. Content
                // images pass their slot 0–3 to onContentImageClick along with the view, and edit
                // icons pass the same slot numbers to editImage.
                if (view.equals(fragment.getViewBind().imgContent1)) {
                    ShapeableImageView imgContent1 = fragment.getViewBind().imgContent1;
                    Intrinsics.checkNotNullExpressionValue(imgContent1, "viewBind.imgContent1");
                    fragment.onContentImageClick(imgContent1, 0);
                } else if (view.equals(fragment.getViewBind().imgContent2)) {
                    ShapeableImageView imgContent2 = fragment.getViewBind().imgContent2;
                    Intrinsics.checkNotNullExpressionValue(imgContent2, "viewBind.imgContent2");
                    fragment.onContentImageClick(imgContent2, 1);
                } else if (view.equals(fragment.getViewBind().imgContent3)) {
                    ShapeableImageView imgContent3 = fragment.getViewBind().imgContent3;
                    Intrinsics.checkNotNullExpressionValue(imgContent3, "viewBind.imgContent3");
                    fragment.onContentImageClick(imgContent3, 2);
                } else if (view.equals(fragment.getViewBind().imgContent4)) {
                    ShapeableImageView imgContent4 = fragment.getViewBind().imgContent4;
                    Intrinsics.checkNotNullExpressionValue(imgContent4, "viewBind.imgContent4");
                    fragment.onContentImageClick(imgContent4, 3);
                } else if (view.equals(fragment.getViewBind().imgEdit1)) {
                    TencentAigcResultFragment.editImage(fragment, 0);
                } else if (view.equals(fragment.getViewBind().imgEdit2)) {
                    TencentAigcResultFragment.editImage(fragment, 1);
                } else if (view.equals(fragment.getViewBind().imgEdit3)) {
                    TencentAigcResultFragment.editImage(fragment, 2);
                } else if (view.equals(fragment.getViewBind().imgEdit4)) {
                    TencentAigcResultFragment.editImage(fragment, 3);
                }
                return unit;
            }

            case 1: {
                it = (TextView) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // A short toast from a string resource is shown before any work starts.
                Toast.makeText(fragment.requireContext(), 2132082851, Toast.LENGTH_SHORT).show();
                TencentAigcResultViewModel model = fragment.getViewModel();
                String label = model.args.label;
                Timber.Forest.d("MobclickAgent event:EVENT_AIGC_REGENERATE label:".concat(label));
                MyApplication application = ContextHelper.getApplication();
                // An empty label is replaced by the system locale's string form, so a locale of
                // English/US gives "en_US" and the event never carries an empty label. If
                // FormatUtils.systemLocale was never set, an uninitialized-property exception is
                // thrown, and nothing is logged or started.
                if (label.length() == 0) {
                    Locale systemLocale = FormatUtils.systemLocale;
                    if (systemLocale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    label = systemLocale.toString();
                }
                MobclickAgent.onEvent(application, "EVENT_AIGC_REGENERATE", label);
                // A pending task is resumed in a coroutine on the main dispatcher; only when
                // nothing is pending is a fresh regenerate started through ExecuteHelper.
                if (model.taskPending) {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeTaskBlock(model, null));
                } else {
                    ExecuteHelper.execute(model, new RegenerateBlock(model, null), null, ResultReducer.REGENERATE, 3);
                }
                return unit;
            }

            default: {
                // Default branch for the confirm button.
                it3 = (Button) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                TencentAigcResultViewModel model = fragment.getViewModel();
                // The fragment's own set of selected indexes is handed to ConfirmResultBlock as
                // is. The null check runs before logging, so a missing set fails before any event
                // is sent.
                HashSet selectedIndexes = fragment.selectedIndexes;
                Intrinsics.checkNotNullParameter(selectedIndexes, "indexes");
                String label = model.args.label;
                Timber.Forest.d("MobclickAgent event:EVENT_AIGC_RESULT_CONFIRMED label:".concat(label));
                MyApplication application = ContextHelper.getApplication();
                // Uses the same empty-label fallback as the regenerate branch.
                if (label.length() == 0) {
                    Locale systemLocale = FormatUtils.systemLocale;
                    if (systemLocale == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    label = systemLocale.toString();
                }
                MobclickAgent.onEvent(application, "EVENT_AIGC_RESULT_CONFIRMED", label);
                ExecuteHelper.execute(model, new ConfirmResultBlock(model, selectedIndexes, null), null, ResultReducer.CONFIRM, 3);
                return unit;
            }
        }
    }
}
