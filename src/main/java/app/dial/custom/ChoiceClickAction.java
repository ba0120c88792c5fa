/*
 * A single-argument click callback for the choice dialog that branches on the kind fixed when it
 * was bound. Kind 0 asks the parent host to select page 1, and kind 1 asks it to show page 1. Any
 * other kind opens the navigation destination for the AIGC editor, after logging an analytics
 * event, but only when the host's AIGC state already holds a result. Every branch then dismisses
 * the owning dialog and returns Unit. The host is found through getParentFragment, so the dialog
 * has to be shown as a child of the dial-custom fragment for any branch to act on it.
 */
package app.dial.custom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.download.ContextHelper;
import app.connectivity.FormatUtils;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.FragmentCallbacks;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.Unit;
import transitions.NavTransitions;

public final class ChoiceClickAction extends Lambda implements Function1 {
    public final int kind;
    public final ChoiceDialogFragment owner;

    public ChoiceClickAction(ChoiceDialogFragment owner, int kind) {
        // Arity 1 matches Function1, so invoke receives the clicked view, which no branch reads.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        ChoiceDialogFragment choiceDialogFragment = owner;
        switch (kind) {
            case 0: {
                Fragment parentFragment = choiceDialogFragment.getParentFragment();
                // When the parent is missing or is not a DialCustomHost, the host is null and the
                // branch only dismisses the dialog.
                DialCustomHost dialCustomHost = parentFragment instanceof DialCustomHost ? (DialCustomHost) parentFragment : null;
                if (dialCustomHost != null) {
                    ((DialCustomFragment) dialCustomHost).selectPage(1);
                }
                // The dismiss runs whether or not a host was found, so the dialog never stays open
                // after a click.
                choiceDialogFragment.dismissSafely(false, false);
                return unit;
            }
            case 1: {
                Fragment parentFragment = choiceDialogFragment.getParentFragment();
                DialCustomHost dialCustomHost = parentFragment instanceof DialCustomHost ? (DialCustomHost) parentFragment : null;
                if (dialCustomHost != null) {
                    ((DialCustomFragment) dialCustomHost).showPage(1);
                }
                choiceDialogFragment.dismissSafely(false, false);
                return unit;
            }
            default: {
                Fragment parentFragment = choiceDialogFragment.getParentFragment();
                DialCustomHost dialCustomHost = parentFragment instanceof DialCustomHost ? (DialCustomHost) parentFragment : null;
                if (dialCustomHost != null) {
                    DialCustomFragment dialCustomFragment = (DialCustomFragment) dialCustomHost;
                    // Only open the AIGC editor when the AIGC state holds a result.
                    if (((AigcState) ((AsyncState) dialCustomFragment.getAigcViewModel().aigcState.getValue()).async.getResult()) != null) {
                        // The event name goes to Timber with a null label before it is sent to
                        // analytics.
                        String str = "EVENT_VISIT_AIGC";
                        Timber.Forest.i("MobclickAgent event:" + str + " label:" + ((Object) null));
                        MyApplication instance = MyApplication.instance;
                        MyApplication application = ContextHelper.getApplication();
                        Locale locale = FormatUtils.systemLocale;
                        // systemLocale is a late-initialized field, so reaching this branch before
                        // it is set throws UninitializedPropertyAccessException and the dialog is
                        // not dismissed.
                        if (locale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        // The event's value is the locale's string form.
                        MobclickAgent.onEvent(application, str, locale.toString());
                        // The NavController comes from the host fragment, not the dialog, so the
                        // destination is resolved against the host's navigation graph.
                        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(dialCustomFragment);
                        Bundle bundle = new Bundle();
                        FragmentCallbacks callbacks = NavTransitions.defaults().build();
                        // A navigate failure, such as a destination not reachable from the current
                        // node, is printed and swallowed, so the dismiss below still runs.
                        try {
                            navController.navigate(2131429541, bundle, callbacks);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                choiceDialogFragment.dismissSafely(false, false);
                return unit;
            }
        }
    }
}
