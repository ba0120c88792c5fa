/*
 * Callback used by StravaConnectFragment for four actions, picked by type. Type 0 receives the
 * connection state, stores it in the fragment's connected field and relabels the bind button. Type
 * 1 posts a task to the UI thread when its flag is true. Type 2 handles the bind button: when
 * disconnected it starts authorization in the Strava app, and when connected it either prompts
 * about Bluetooth or shows ConfirmDialogFragment. Any other type opens a language-specific help
 * page in the in-app web view. Case 2 reads the connected field that case 0 writes, so its choice
 * follows the last state received.
 */
package strava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prompt.PromptUtil;

import app.download.ContextHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.strava.StravaConnectFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import util.CommonUtils;
import locale.LanguageUtil;
import nav.NavOptionsHelper;
import fragment.FragmentExtensions;
import tasks.StravaRunnable;

public final class StravaConnectHandler extends Lambda implements Function1 {
    public final int type;
    public final StravaConnectFragment fragment;

    public StravaConnectHandler(StravaConnectFragment stravaConnectFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = stravaConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StravaConnectFragment stravaConnectFragment = this.fragment;
        switch (this.type) {
            case 0:
                Boolean connected = (Boolean) obj;
                // A null value throws here, so whatever feeds this case must supply non-null
                // booleans.
                Intrinsics.checkNotNullExpressionValue(connected, "it");
                stravaConnectFragment.connected = connected.booleanValue();
                if (connected.booleanValue()) {
                    stravaConnectFragment.getViewBinding().btnBind.setText(R.string.strava_unbind);
                } else {
                    stravaConnectFragment.getViewBinding().btnBind.setText(R.string.strava_quick_loggin);
                }
                return unit;
            case 1:
                Boolean isWeb = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isWeb, "it");
                // Only true triggers the UI-thread task; false does nothing.
                if (isWeb.booleanValue()) {
                    stravaConnectFragment.requireActivity().runOnUiThread(new StravaRunnable(18));
                }
                return unit;
            case 2:
                Button button = (Button) obj;
                Intrinsics.checkNotNullParameter(button, "it");
                // Disconnected starts the authorization flow; connected leads toward unbinding,
                // matching the unbind label set in case 0.
                if (!stravaConnectFragment.connected) {
                    Context requireContext = stravaConnectFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Builds the mobile authorization request with a code response type, a
                    // redirect URI and read plus activity write scopes.
                    Uri authUri = Uri.parse("https://www.strava.com/oauth/mobile/authorize").buildUpon().appendQueryParameter("client_id", "YOUR_STRAVA_CLIENT_ID").appendQueryParameter("redirect_uri", "fitcloudpro://www.vendor.example").appendQueryParameter("response_type", "code").appendQueryParameter("approval_prompt", "auto").appendQueryParameter("scope", "read_all,activity:read_all,activity:write").build();
                    Intrinsics.checkNotNullExpressionValue(authUri, "authUrl");
                    CommonUtils.log(authUri, "StravaHelper");
                    // The check runs before launching: if the Strava package has no launch intent,
                    // the user gets a toast instead of a launch attempt.
                    if (requireContext.getPackageManager().getLaunchIntentForPackage("com.strava") == null) {
                        CommonUtils.showToast(requireContext, requireContext.getResources().getString(R.string.app_uninstall));
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", authUri);
                        // Setting the package makes the Strava app handle the URI instead of a
                        // browser.
                        intent.setPackage("com.strava");
                        try {
                            requireContext.startActivity(intent);
                        } catch (Exception e) {
                            CommonUtils.log("Strava app is not installed.", "StravaHelper");
                        }
                    }
                } else {
                    MyApplication application = MyApplication.instance;
                    // Only an explicit FALSE blocks the dialog; a null Bluetooth state falls
                    // through and shows it.
                    if (Intrinsics.areEqual(ContextHelper.getDeviceManager().getBluetoothEnabled().getValue(), Boolean.FALSE)) {
                        PromptUtil.showPrompt(stravaConnectFragment.getPromptHost(), R.string.system_bluetooth_disable, null, 30);
                    } else {
                        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                        // The listener is assigned before show, so the dialog already has it when
                        // its lifecycle starts.
                        confirmDialogFragment.listener = stravaConnectFragment;
                        // Using the child fragment manager ties the dialog to this fragment's
                        // lifecycle.
                        confirmDialogFragment.show(stravaConnectFragment.getChildFragmentManager(), null);
                    }
                }
                return unit;
            default:
                Button button2 = (Button) obj;
                Intrinsics.checkNotNullParameter(button2, "it");
                NavController navController = FragmentExtensions.findNavController(stravaConnectFragment);
                KProperty[] delegatedProperties = StravaConnectFragment.modelBindingProperties;
                Context context = stravaConnectFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Uses the cn page when LanguageUtil reports Chinese and the en page otherwise.
                String url = "https://cdn.vendor.example/oss/static/app/strava/index_"
                        + (LanguageUtil.isChinese(context) ? "cn" : "en") + ".html";
                Intrinsics.checkNotNullParameter(url, "url");
                NavOptions navOptions = NavOptionsHelper.defaultBuilder().build();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("title", 0);
                    bundle.putString("url", url);
                    navController.navigate(R.id.routeToWebView, bundle, navOptions);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return unit;
        }
    }
}
