/*
 * Handles three dial-customization inputs for DialCustomFragment from one Function1, chosen by the
 * type given at construction. A colour value stores the fragment's selectedColor and redraws the
 * dial. A colour string does the same after parsing it, or, when it is empty, opens a
 * ColorPickerDialog that mirrors the current dial and calls back into a type-0 instance. A button
 * press gathers the loaded state, the selected background, style, position and colour into a
 * DialCustomItem and opens a dialog with it and the push params. When the view model's connected
 * check fails, the press shows a toast instead.
 */
package app.dial.custom;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogDialSelectColorBinding;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;
import com.pritezo.melritec.sdk.v2.utils.dial.DialView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.collection.ListUtil;
import app.colorpicker.ColorPickerDialog;
import app.connectivity.FormatUtils;
import app.coroutine.DispatcherHolder;
import app.coroutine.GlobalLaunchScope;
import app.coroutine.LaunchBuilders;
import app.coroutine.internal.MainDispatcherHolder;
import app.coroutine.scheduling.DefaultWorkerDispatcher;
import app.dial.position.ImageAlignment;
import app.download.ContextHelper;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import timber.log.Timber;
import app.model.parcel.DialCustomParams;
import app.model.parcel.DialStyle;
import app.preview.PreviewLoadBlock;
import app.text.TextMatcher;
import app.timer.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * The type picks what invoke expects: 0 takes a Number colour, 1 takes a String, and any other
 * value takes a Button. Passing the wrong kind of argument for the type fails the cast with a
 * ClassCastException.
 */
public final class DialCustomCallback extends Lambda implements Function1 {
    public final int type;
    public final DialCustomFragment fragment;

    public DialCustomCallback(DialCustomFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DialCustomFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // This is the path the colour picker calls back into from case 1; it stores the
                // colour and redraws the fragment's dial.
                int intValue = ((Number) obj).intValue();
                fragment.selectedColor = intValue;
                DialCustomFragment.refreshDial(fragment);
                return unit;
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty string means no preset colour, so a picker is opened instead of
                // parsing.
                if (it.length() == 0) {
                    KProperty[] properties = DialCustomFragment.delegatedProperties;
                    DialView dialView = fragment.getViewBind().dialView;
                    Intrinsics.checkNotNullExpressionValue(dialView, "viewBind.dialView");
                    LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                    Intrinsics.checkNotNullExpressionValue(inflater, "from(fragment.requireContext())");
                    ColorPickerDialog colorPickerDialog = new ColorPickerDialog(inflater, fragment);
                    DialogDialSelectColorBinding dialogDialSelectColorBinding = (DialogDialSelectColorBinding) colorPickerDialog.binding;
                    // The picker's preview dial copies the position, background, shape, scale type
                    // and style bitmap from the fragment's dial, so the colour is chosen against
                    // the current face.
                    dialogDialSelectColorBinding.dialView.setStylePosition(dialView.getStylePosition());
                    dialogDialSelectColorBinding.dialView.setBackgroundBitmap(dialView.getBackgroundBitmap());
                    dialogDialSelectColorBinding.dialView.setShape(dialView.getShape());
                    dialogDialSelectColorBinding.dialView.setBackgroundScaleType(dialView.getBackgroundScaleType());
                    dialogDialSelectColorBinding.dialView.b(dialView.getStyleBitmap(), dialView.getStyleBaseOnWidth());
                    GlobalLaunchScope globalScope = GlobalLaunchScope.INSTANCE;
                    DefaultWorkerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    // Loads the picker's preview in a coroutine on the main dispatcher;
                    // PreviewLoadBlock gets the dialog and a null second argument.
                    LaunchBuilders.launch(globalScope, MainDispatcherHolder.dispatcher, 0, new PreviewLoadBlock(colorPickerDialog, null), 2);
                    // A colour chosen in the picker re-enters this class as type 0, which sets
                    // selectedColor and refreshes the dial.
                    colorPickerDialog.callback = new DialCustomCallback(fragment, 0);
                } else {
                    // Color.parseColor accepts forms such as "#RRGGBB", for example "#FF0000"
                    // gives 0xFFFF0000. It throws IllegalArgumentException for strings it cannot
                    // parse.
                    fragment.selectedColor = Color.parseColor(it);
                    DialCustomFragment.refreshDial(fragment);
                }
                return unit;
            }
            default:
                // The Button is only null-checked; the click itself carries no data.
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                if (android.support.v4.media.session.b_2.n(((DialPushViewModel) fragment.viewModelLazy.getValue()).connected)) {
                    AigcState aigcState = (AigcState) ((AsyncState) fragment.getViewModel().state.getValue()).async.get();
                    // When the state holds no AigcState yet, the click does nothing.
                    if (aigcState != null) {
                        List list = fragment.backgroundUris;
                        DialCustomParams dialCustomParams = aigcState.customParams;
                        Uri uri;
                        // The background is the adapter's selected index into backgroundUris. When
                        // the list is null, or when elementOrNull yields null, it falls back to
                        // the params' default background.
                        if (list != null) {
                            DeleteAlarmJob backgroundAdapter = fragment.backgroundAdapter;
                            if (backgroundAdapter == null) {
                                // Reaching this before the adapter is assigned throws, so the
                                // following throw null is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                                throw null;
                            }
                            uri = (Uri) ListUtil.elementOrNull(backgroundAdapter.selectedPosition, list);
                            if (uri == null) {
                                uri = dialCustomParams.defaultBackgroundUri;
                            }
                        } else {
                            uri = dialCustomParams.defaultBackgroundUri;
                        }
                        String path = uri.getPath();
                        // A path containing "_aigc." logs an analytics event whose label is the
                        // system locale string.
                        if (path != null && TextMatcher.contains(path, "_aigc.", false)) {
                            Timber.Forest.d("MobclickAgent event:EVENT_APPLY_AIGC_WATCHFACE label:null");
                            MyApplication myApplication = MyApplication.instance;
                            MyApplication application = ContextHelper.getApplication();
                            Locale locale = FormatUtils.systemLocale;
                            // systemLocale must already be set; otherwise this throws and no
                            // dialog is shown.
                            if (locale == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                                throw null;
                            }
                            MobclickAgent.onEvent(application, "EVENT_APPLY_AIGC_WATCHFACE", locale.toString());
                        }
                        ArrayList styles = dialCustomParams.styles;
                        DeleteAlarmJob styleAdapter = fragment.styleAdapter;
                        if (styleAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("styleAdapter");
                            throw null;
                        }
                        DialStyle selectedStyle = (DialStyle) ListUtil.elementOrNull(styleAdapter.selectedPosition, styles);
                        // The style falls back to the first style when elementOrNull yields null;
                        // an empty styles list then makes get(0) throw IndexOutOfBoundsException.
                        DialStyle style = selectedStyle == null ? (DialStyle) dialCustomParams.styles.get(0) : selectedStyle;
                        ImageAlignment stylePosition = fragment.getViewBind().dialView.getStylePosition();
                        Intrinsics.checkNotNullExpressionValue(stylePosition, "selectPosition");
                        Integer selectedColor = fragment.selectedColor;
                        // The item takes the current dial position and the fragment's boxed
                        // selectedColor as they stand.
                        DialCustomItem dialCustomItem = new DialCustomItem(uri, style, stylePosition, selectedColor);
                        DialPushParams dialPushParams = aigcState.pushParams;
                        Intrinsics.checkNotNullParameter(dialPushParams, "params");
                        // The item and push params reach AccountBindLambda as arguments under
                        // "custom_item" and "push_params", and the dialog is shown in the
                        // fragment's child fragment manager.
                        AccountBindLambda dialog = new AccountBindLambda();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("custom_item", dialCustomItem);
                        bundle.putParcelable("push_params", dialPushParams);
                        dialog.setArguments(bundle);
                        dialog.show(fragment.getChildFragmentManager(), null);
                    }
                } else {
                    // The check failed, so the device_unbound message is shown instead; 30 is
                    // passed to ToastUtil as it is.
                    ToastUtil.show(fragment.getSafeActivity(), R.string.device_unbound, 30);
                }
                return unit;
        }
    }
}
