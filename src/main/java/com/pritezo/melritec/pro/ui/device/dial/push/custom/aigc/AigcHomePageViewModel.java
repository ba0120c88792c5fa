/*
 * Backs the entry screen by reading an optional device address and shape from the saved state,
 * leaving either null when its key is absent. Loading of the AIGC parameters starts as soon as the
 * view model is built. load passes both values to the repository through the AsyncViewModel base,
 * and the fragment calls it again for retries.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel;

import com.pritezo.melritec.pro.shared.data.device.AigcRepository;

import aigc.result.AigcHomePageFragmentArgs;
import com.pritezo.melritec.pro.model.aigc.AigcParams;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.io.Serializable;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

public final class AigcHomePageViewModel extends AsyncViewModel<AigcParams> {
    public final AigcHomePageFragmentArgs args;
    public final AigcRepository aigcRepository;

    public AigcHomePageViewModel(@NonNull SavedStateHandle savedStateHandle, @NonNull AigcRepository aigcRepository) {
        super();
        this.aigcRepository = aigcRepository;
        String deviceAddress = null;
        // Unlike on the edit screen, a missing key is not an error; the repository then receives
        // null for that value.
        if (savedStateHandle.contains("deviceAddress")) {
            deviceAddress = (String) savedStateHandle.get("deviceAddress");
        }
        FcShape fcShape = null;
        if (savedStateHandle.contains("deviceShape")) {
            if (!Parcelable.class.isAssignableFrom(FcShape.class) && !Serializable.class.isAssignableFrom(FcShape.class)) {
                throw new UnsupportedOperationException(FcShape.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            fcShape = (FcShape) savedStateHandle.get("deviceShape");
        }
        this.args = new AigcHomePageFragmentArgs(deviceAddress, fcShape);
        // Loading starts once for each view model instance, so recreating the fragment's view
        // alone does not reload.
        load();
    }

    /**
     * Loads the AIGC types of the device again (the loading view's retry: R8 MultiCallback default case).
     */
    public final void load() {
        launchAction(0L, continuation -> aigcRepository.getAigcParams(args.deviceAddress, args.deviceShape, continuation));
    }

    
}
