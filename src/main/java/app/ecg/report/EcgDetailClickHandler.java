/*
 * Click callback for the ECG detail screen, with its behaviour chosen by clickType. A value of 0
 * toggles the waveform display mode, 1 launches an ECG record export, and any other value launches
 * a text export. Both exports start through launchWhenStarted on the fragment's lifecycle scope,
 * so they are tied to the fragment rather than to the clicked view.
 */
package app.ecg.report;

import android.widget.Button;
import android.widget.ImageView;

import app.ktx.HiltViewModelFactory;

import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;
import com.pritezo.melritec.pro.ui.widget.EcgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class EcgDetailClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke, so one class can serve several buttons.
     */
    public final int clickType;
    public final EcgDetailFragment fragment;

    public EcgDetailClickHandler(EcgDetailFragment fragment, int clickType) {
        super(1);
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        final Unit u = Unit.INSTANCE;
        EcgDetailFragment fragment = this.fragment;
        switch (this.clickType) {
            case 0:
                // The cast also requires the clicked view to be a Button, and any other view type
                // throws ClassCastException.
                Intrinsics.checkNotNullParameter((Button) view, "it");
                KProperty[] properties = EcgDetailFragment.$$delegatedProperties;
                EcgView ecgView = fragment.getBinding().layoutDetail.ecgView;
                // Toggle the ECG view between modes 1 and 3
                boolean isShow = (ecgView.getMode() == 3);
                // Mode 3 becomes 1, and any other mode, including 1, becomes 3.
                ecgView.setMode(isShow ? 1 : 3);
                return u;
            case 1:
                Intrinsics.checkNotNullParameter((ImageView) view, "it");
                HiltViewModelFactory.getLifecycleScope(fragment).launchWhenStarted(new ExportEcgRecord(fragment, null));
                return u;
            default:
                // Reached for every clickType other than 0 and 1.
                Intrinsics.checkNotNullParameter((Button) view, "it");
                HiltViewModelFactory.getLifecycleScope(fragment).launchWhenStarted(new ExportEcgTxtAction(fragment, null));
                return u;
        }
    }
}
