/*
 * Routes clicks on the Mine screen's menu rows to their destinations. In mode 0 the clicked View
 * is compared with each row of the fragment's view binding in turn. The first match navigates
 * through the fragment's NavController with the app's default nav options, starts sign-in, shows a
 * dialog, launches a coroutine task or starts an activity. A view that matches no row does
 * nothing. Any other mode ignores the input and opens the user profile screen. Both branches
 * return Unit, so the object can be passed wherever a Kotlin one-argument function is expected.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.actions.FragmentAction;
import app.coroutines.CoroutineBuildersKt;
import app.disclosure.PermissionHelper;
import app.melritec.pay.MineTabHost;
import app.flow.ViewModelBase;

import app.jsbridge.TimeUtils;
import app.json.JsonMapper;
import app.lifecycle.ScopeHelper;
import timber.log.Timber;
import app.nav.AppComponent;
import app.timer.ToastUtil;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.MineFragment;
import com.pritezo.melritec.pro.ui.MineViewModel;
import com.pritezo.melritec.pro.ui.StravaActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1 so that Kotlin callers can invoke it as a function of one
 * argument; one class serves both click kinds.
 */
public final class MineItemClickHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode; // 0 = item click, otherwise icon click
    public final MineFragment fragment;

    public MineItemClickHandler(MineFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Only mode 0 reads the argument; the default branch ignores it, so the argument may be any
     * value, null included, in that mode.
     */
    @Override
    public Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Mode 0 requires a View; any other argument type throws ClassCastException before
                // any row is tested.
                View view = (View) input;
                // Rows are tested in the order written, and the first match ends the chain.
                // Because View inherits identity equality, only the exact instance held by the
                // binding matches.
                if (view.equals(fragment.getViewBind().itemUser)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    // NavController.navigate throws IllegalArgumentException when the action is
                    // not reachable from the current destination. The catch prints the trace and
                    // keeps the click from crashing the screen; this pattern repeats in every
                    // navigation branch below.
                    try {
                        navController.navigate(R.id.action_home_to_user_profile, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemFriends)) {
                    // When TimeUtils.isGuest reports the view model's userId as a guest, the
                    // friends screen is skipped and the auth flow from JsonMapper.startAuth starts
                    // instead.
                    if(!TimeUtils.isGuest(fragment.getViewModel().userId)) {
                        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                        Bundle bundle = new Bundle();
                        NavOptions navOptions = AppComponent.defaultNavOptions().build();
                        try {
                            navController.navigate(R.id.action_home_to_friends, bundle, navOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Context context = fragment.requireContext();
                        JsonMapper.startAuth(context);
                    }
                } else if (view.equals(fragment.getViewBind().btnSignIn)) {
                    // The sign-in button starts the same auth flow that guests get from the
                    // friends row.
                    Context context = fragment.requireContext();
                    JsonMapper.startAuth(context);
                } else if (view.equals(fragment.getViewBind().itemUnit)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_home_to_meas_units, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemFaq)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Context context = fragment.requireContext();
                    Locale locale;
                    // From API 24 the locale is taken from the configuration's locale list through
                    // a helper. Older releases read the single locale field, which later releases
                    // deprecate.
                    if (Build.VERSION.SDK_INT >= 24) {
                        locale = com.alibaba.fastjson.parser.deserializer.c_2.h(context.getResources().getConfiguration().getLocales());
                    } else {
                        locale = context.getResources().getConfiguration().locale;
                    }
                    String language = locale.getLanguage();
                    // The lang parameter is zh for Chinese, es for Spanish and en for every other
                    // language. For example, a device set to French produces lang=en.
                    String url = "https://help.example/oss/static/app/faq-v2/index.html?platform=android&lang="
                            .concat(Intrinsics.areEqual(language, Locale.CHINESE.getLanguage()) ? "zh"
                            : Intrinsics.areEqual(language, new Locale("es").getLanguage()) ? "es" : "en");
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        Bundle bundle = new Bundle();
                        // The web destination reads the title from the "title" key and the page
                        // address from the "url" key.
                        bundle.putInt("title", 2132083558);
                        bundle.putString("url", url);
                        navController.navigate(R.id.action_home_to_web, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemSettings)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_my_to_setting, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemWechat)) {
                    Context context = fragment.requireContext();
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity. In that case a toast from a string resource is
                    // shown and no task is launched.
                    if (context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                        ToastUtil.showRes(fragment.getPrompt(), R.string.wxfriends_uninstalled, 30);
                    } else {
                        MineViewModel model = fragment.getViewModel();
                        // When the package is present, the work runs as WechatClickTask through
                        // ViewModelBase.launchNow on the fragment's view model.
                        ViewModelBase.launchNow(model, new WechatClickTask(model, null));
                    }
                } else if (view.equals(fragment.getViewBind().itemFeedback)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_homeFragment_to_feedbackFragment, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // FeedbackClickTask is launched even when the navigate call above threw,
                    // because the catch does not return early.
                    ScopeHelper.scopeOf(fragment).launch(new FeedbackClickTask(fragment, null));
                } else if (view.equals(fragment.getViewBind().itemExerciseGoal)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAfterFillUser", false);
                        navController.navigate(R.id.action_home_to_sport_assist, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemAssist)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_my_to_assistant, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemGoogleFit)) {
                    MineTabHost dialog = new MineTabHost();
                    // The dialog is attached to the child fragment manager, so it belongs to this
                    // fragment rather than to the activity. It is shown with no tag.
                    dialog.show(fragment.getChildFragmentManager(), null);
                } else if (view.equals(fragment.getViewBind().itemHealthConnect)) {
                    // requireContext() throws when the fragment is not attached
                    fragment.requireContext();
                    try {
                        fragment.requireContext();
                    } catch (Exception e) {
                        Timber.Forest.e(e);
                        ToastUtil.showText(fragment.getPrompt(), "You don't have an app market installed");
                    }
                } else if (view.equals(fragment.getViewBind().itemWomenHealth)) {
                    // PermissionHelper receives the fragment together with a FragmentAction built
                    // on the same fragment, and continues through that action.
                    PermissionHelper.INSTANCE.checkPermissions(fragment, new FragmentAction(5, fragment));
                } else if (view.equals(fragment.getViewBind().itemLovers)) {
                    // The task runs in the fragment's lifecycle scope, so the coroutine is
                    // cancelled when the fragment's lifecycle is destroyed.
                    CoroutineBuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new LoversClickTask(fragment, null), 3);
                } else if (view.equals(fragment.getViewBind().itemStrava)) {
                    // An explicit Intent starts StravaActivity from the fragment's context;
                    // requireContext throws if the fragment is detached.
                    fragment.startActivity(new Intent().setClass(fragment.requireContext(), StravaActivity.class));
                } else if (view.equals(fragment.getViewBind().itemBgRunSettings)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_preference_root_to_background, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemConnectHelp)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_home_to_connectHelp, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.equals(fragment.getViewBind().itemNotificationHelp)) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavOptions navOptions = AppComponent.defaultNavOptions().build();
                    try {
                        navController.navigate(R.id.action_home_to_notificationHelp, bundle, navOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Unit is returned after any branch, including a view that matches no row.
                return unit;
            }
            default: {
                // The icon path navigates with ActionOnlyNavDirections, which carries no
                // arguments, and goes through AppComponent.navigate rather than the direct
                // navigate-with-catch used for the itemUser row.
                AppComponent.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_home_to_user_profile));
                return unit;
            }
        }
    }
}
