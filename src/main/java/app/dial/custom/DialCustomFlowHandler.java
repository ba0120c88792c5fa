/*
 * Collects several DialCustomFragment flows and applies each emitted value to the fragment's
 * views, with the flow chosen by the type given at construction. For load state, idle or loading
 * shows a spinner and errors show a message picked by exception class. Success reports the
 * AIGC-ability analytics event once per fragment and applies the device shape to the dial view and
 * all three adapters. It also reloads the background images and wires the tabs to the pager. The
 * other types show push errors, store the AIGC ability value, or toggle the location-service
 * prompt.
 */
package app.dial.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.a0_2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import app.connectivity.FormatUtils;
import app.dial.DialImageFiles;
import app.download.ContextHelper;
import app.error.CommandException;
import app.error.OperationException;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow.DialPushEvent;
import app.flow.ErrorMessage;
import app.flow2.ContactsErrorState;
import app.flow2.ContactsLoadingState;
import app.flow2.ContactsSuccessState;
import contacts.IdleState;
import app.flow2.LoadingState;
import timber.log.Timber;
import timber.log.Timber;
import app.model.parcel.DialCustomParams;
import app.prompt.DbUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * emit branches on type: 0 expects an AsyncState, 1 a DialPushEvent, 2 a Number, and any other
 * value a Boolean. A mismatched value fails the cast.
 */
public final class DialCustomFlowHandler implements FlowCollector {
    public final int type;
    public final DialCustomFragment fragment;

    public DialCustomFlowHandler(DialCustomFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DialCustomFragment dialCustomFragment = this.fragment;
        switch (this.type) {
            case 0: {
                LoadingState loadingState = ((AsyncState) obj).async;
                // Idle and loading states both show the spinner.
                if (Intrinsics.areEqual(loadingState, IdleState.INSTANCE) ? true : loadingState instanceof ContactsLoadingState) {
                    KProperty[] properties = DialCustomFragment.delegatedProperties;
                    dialCustomFragment.getViewBind().loadingView.showLoading();
                } else if (loadingState instanceof ContactsErrorState) {
                    // CommandException shows device_do_not_support and OperationException shows
                    // device_operation_refuse. Anything else, including a null throwable, shows
                    // network_time_out.
                    Throwable error = ((ContactsErrorState) loadingState).throwable;
                    if (error instanceof CommandException) {
                        KProperty[] properties = DialCustomFragment.delegatedProperties;
                        dialCustomFragment.getViewBind().loadingView.showError(R.string.device_do_not_support);
                    } else if (error instanceof OperationException) {
                        KProperty[] properties = DialCustomFragment.delegatedProperties;
                        dialCustomFragment.getViewBind().loadingView.showError(R.string.device_operation_refuse);
                    } else {
                        KProperty[] properties = DialCustomFragment.delegatedProperties;
                        dialCustomFragment.getViewBind().loadingView.showError(R.string.network_time_out);
                    }
                } else if (loadingState instanceof ContactsSuccessState) {
                    AigcState aigcState = (AigcState) ((ContactsSuccessState) loadingState).data;
                    // The flag lives on the fragment, so the ability event fires only on that
                    // fragment's first success; later success emissions skip it.
                    if (!dialCustomFragment.aigcEventReported) {
                        dialCustomFragment.aigcEventReported = true;
                        DialCustomParams dialCustomParams = aigcState.customParams;
                        // aigcAbility 1 or 2 reports yes; any other value, for example 0, reports
                        // no.
                        if (dialCustomParams.aigcAbility == 2 || dialCustomParams.aigcAbility == 1) {
                            Timber.Forest.d("MobclickAgent event:EVENT_HAS_AIGC_ABILITY_YES label:null");
                            MyApplication myApplication = MyApplication.instance;
                            MyApplication application = ContextHelper.getApplication();
                            Locale locale = FormatUtils.systemLocale;
                            // systemLocale must already be set; otherwise this throws and the rest
                            // of the success handling does not run.
                            if (locale == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                                throw null;
                            }
                            MobclickAgent.onEvent(application, "EVENT_HAS_AIGC_ABILITY_YES", locale.toString());
                        } else {
                            Timber.Forest.d("MobclickAgent event:EVENT_HAS_AIGC_ABILITY_NO label:null");
                            MyApplication myApplication = MyApplication.instance;
                            MyApplication application = ContextHelper.getApplication();
                            Locale locale = FormatUtils.systemLocale;
                            if (locale == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                                throw null;
                            }
                            MobclickAgent.onEvent(application, "EVENT_HAS_AIGC_ABILITY_NO", locale.toString());
                        }
                    }
                    FcShape shape = aigcState.pushParams.getShape();
                    // When field b is 192 and c is 490, d is overwritten with 96 on the same
                    // FcShape object before it is handed to the dial view and adapters.
                    if (shape.b == 192 && shape.c == 490) {
                        shape.d = 96;
                    }
                    dialCustomFragment.getViewBind().dialView.setShape(shape);
                    // All three adapters must already be assigned; an unset one throws and stops
                    // this branch, leaving the loading view visible.
                    DeleteAlarmJob backgroundAdapter = dialCustomFragment.backgroundAdapter;
                    if (backgroundAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("backgroundAdapter");
                        throw null;
                    }
                    backgroundAdapter.shape = shape;
                    DeleteAlarmJob styleAdapter = dialCustomFragment.styleAdapter;
                    if (styleAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("styleAdapter");
                        throw null;
                    }
                    styleAdapter.shape = shape;
                    DeleteAlarmJob positionAdapter = dialCustomFragment.positionAdapter;
                    if (positionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("positionAdapter");
                        throw null;
                    }
                    positionAdapter.shape = shape;
                    Context context = dialCustomFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Background URIs are listed for the new shape before the page adapter is
                    // notified, so its pages read the fresh list.
                    dialCustomFragment.backgroundUris = DialImageFiles.listDialImages(context, shape);
                    a0_2 pageAdapter = dialCustomFragment.pageAdapter;
                    if (pageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
                        throw null;
                    }
                    pageAdapter.notifyDataSetChanged();
                    // Links the tab layout to the pager with autoRefresh true, and
                    // DialCustomFragmentListener configures each tab; a new mediator is attached
                    // each time this branch runs.
                    new TabLayoutMediator(dialCustomFragment.getViewBind().tabLayout, dialCustomFragment.getViewBind().viewPager, true, new DialCustomFragmentListener(dialCustomFragment)).attach();
                    // 8 is View.GONE, so the loading view is hidden once content is ready, and
                    // then the pages are refreshed.
                    dialCustomFragment.getViewBind().loadingView.setVisibility(8);
                    dialCustomFragment.refreshPages();
                }
                return unit;
            }
            case 1: {
                DialPushEvent dialPushEvent = (DialPushEvent) obj;
                // Only ErrorMessage events are acted on; other DialPushEvent kinds pass through
                // with no effect.
                if (dialPushEvent instanceof ErrorMessage) {
                    KProperty[] properties = DialCustomFragment.delegatedProperties;
                    DbUtil.showError(dialCustomFragment.getSafeActivity(), ((ErrorMessage) dialPushEvent).error);
                }
                return unit;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                Timber.Forest logger = Timber.Forest;
                // Tags the next debug line with "flowAigcAbility" so the logged value can be
                // found.
                logger.tag("flowAigcAbility");
                logger.d("support AIGC == " + intValue);
                // The raw ability value is stored on the fragment; nothing is redrawn here.
                dialCustomFragment.aigcAbility = intValue;
                return unit;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                KProperty[] properties = DialCustomFragment.delegatedProperties;
                View view = dialCustomFragment.getViewBind().layoutLocationService;
                Intrinsics.checkNotNullExpressionValue(view, "viewBind.layoutLocationService");
                // 0 is View.VISIBLE and 8 is View.GONE, so the location-service layout shows when
                // the value is false and hides when it is true.
                view.setVisibility(!booleanValue ? 0 : 8);
                return unit;
            }
        }
    }
}
