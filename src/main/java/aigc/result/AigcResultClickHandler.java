/*
 * One Function1 class serves three click handlers, chosen by the action value fixed at
 * construction. Action 0 routes a tapped view to the image or edit slot it matches. Action 1
 * starts a regenerate task, and any other value starts a confirm task with the fragment's selected
 * indexes. The last two branches share their steps: read eventValue from the view model args, log
 * it with Timber, send it as a MobclickAgent event, then pass a new task to A5.k.e with the
 * matching ResultStateProperties entry.
 */
package aigc.result;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class AigcResultClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the confirm branch.
     */
    public final int action;
    public final AigcResultFragment this$0;

    public AigcResultClickHandler(AigcResultFragment fragment, int action) {
        super(1);
        this.action = action;
        this.this$0 = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o1) {
        switch (this.action) {
            case 0: {
                View it = (View) o1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "view");
                // The view is compared with each binding field in turn, image views before edit
                // icons; a view that matches none of the eight does nothing and still returns
                // Unit.
                if (it.equals(this.this$0.getViewBind().imgContent1)) {
                    ShapeableImageView shapeableImageView = this.this$0.getViewBind().imgContent1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView, "viewBind.imgContent1");
                    // Passes the view itself and its zero-based slot, so imgContent1 maps to 0 and
                    // imgContent4 maps to 3.
                    this.this$0.onImageClick(shapeableImageView, 0);
                } else if (it.equals(this.this$0.getViewBind().imgContent2)) {
                    ShapeableImageView shapeableImageView2 = this.this$0.getViewBind().imgContent2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "viewBind.imgContent2");
                    this.this$0.onImageClick(shapeableImageView2, 1);
                } else if (it.equals(this.this$0.getViewBind().imgContent3)) {
                    ShapeableImageView shapeableImageView3 = this.this$0.getViewBind().imgContent3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "viewBind.imgContent3");
                    this.this$0.onImageClick(shapeableImageView3, 2);
                } else if (it.equals(this.this$0.getViewBind().imgContent4)) {
                    ShapeableImageView shapeableImageView4 = this.this$0.getViewBind().imgContent4;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "viewBind.imgContent4");
                    this.this$0.onImageClick(shapeableImageView4, 3);
                } else if (it.equals(this.this$0.getViewBind().imgEdit1)) {
                    // Edit icons map to the same zero-based slots as the images, from imgEdit1 to
                    // 0 through imgEdit4 to 3.
                    AigcResultFragment.onEditClick(this.this$0, 0);
                } else if (it.equals(this.this$0.getViewBind().imgEdit2)) {
                    AigcResultFragment.onEditClick(this.this$0, 1);
                } else if (it.equals(this.this$0.getViewBind().imgEdit3)) {
                    AigcResultFragment.onEditClick(this.this$0, 2);
                } else if (it.equals(this.this$0.getViewBind().imgEdit4)) {
                    AigcResultFragment.onEditClick(this.this$0, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The cast means this action expects a TextView; any other view type throws
                // ClassCastException before the null check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView) o1, "it");
                AigcResultViewModel model = this.this$0.getViewModel();
                // The label is read from the view model args again on every click, not cached.
                String label = model.args.eventValue;
                timber.log.Timber.Forest.i("MobclickAgent event:EVENT_AIGC_REGENERATE label:".concat(label));
                MyApplication application = app.core.ApplicationHolder.getApplication();
                // An empty label falls back to the system locale.
                if (label.length() == 0) {
                    Locale locale = app.connectivity.FormatUtils.systemLocale;
                    // throwUninitializedPropertyAccessException always throws, so throw null is
                    // never reached, and a locale that was never set ends the click with an
                    // exception.
                    if (locale == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    label = locale.toString();
                }
                // For example, an eventValue of "" with a system locale of en_US sends the label
                // en_US.
                MobclickAgent.onEvent(application, "EVENT_AIGC_REGENERATE", label);
                // Logging and the analytics event both happen before the task is started, so the
                // event is sent even if starting the task fails.
                A5.k.e(model, new RegenerateTask(model, null), null, ResultStateProperties.REGENERATE, 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Confirm branch: the argument must be a non-null Button.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Button) o1, "it");
                AigcResultViewModel model = this.this$0.getViewModel();
                // The fragment's HashSet is null-checked and then handed to ConfirmTask along with
                // the view model.
                HashSet indexes = this.this$0.indexes;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexes, "indexes");
                String label = model.args.eventValue;
                timber.log.Timber.Forest.i("MobclickAgent event:EVENT_AIGC_RESULT_CONFIRMED label:".concat(label));
                MyApplication application = app.core.ApplicationHolder.getApplication();
                // An empty label falls back to the system locale.
                if (label.length() == 0) {
                    Locale locale = app.connectivity.FormatUtils.systemLocale;
                    if (locale == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                        throw null;
                    }
                    label = locale.toString();
                }
                // Follows the same empty-label rule as the regenerate branch, but sends the event
                // under EVENT_AIGC_RESULT_CONFIRMED.
                MobclickAgent.onEvent(application, "EVENT_AIGC_RESULT_CONFIRMED", label);
                // Started only after the event is sent, with ResultStateProperties.CONFIRM in
                // place of REGENERATE.
                A5.k.e(model, new ConfirmTask(model, indexes, null), null, ResultStateProperties.CONFIRM, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
