/*
 * Backs the edit screen by reading the three required navigation arguments from the saved state
 * into args, which the fragment uses to pick its layout and algorithm list. Generation is started
 * through the AsyncViewModel base. The constructor fails with IllegalArgumentException as soon as
 * an argument is absent or null, so a constructed instance always holds all three values. generate
 * hands its inputs to a GenerateAigcCoroutine that launchAction runs.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncViewModel;

import com.pritezo.melritec.pro.shared.data.device.AigcRepository;

import aigc.result.AigcEditFragmentArgs;
import aigc.result.AigcEditCombineParams;
import aigc.result.GenerateAigcCoroutine;

import android.net.Uri;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.model.aigc.AigcAlgorithm;
import com.pritezo.melritec.pro.model.aigc.AigcType;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.io.Serializable;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

public final class AigcEditViewModel extends AsyncViewModel<AigcEditCombineParams> {

    /**
     * Device address, shape and type, each non-null once construction succeeds.
     */
    public final AigcEditFragmentArgs args;
    public final AigcRepository aigcRepository;

    public AigcEditViewModel(@NonNull SavedStateHandle savedStateHandle, @NonNull AigcRepository aigcRepository) {
        super();
        this.aigcRepository = aigcRepository;
        // Each key is checked for presence first and then its value for null, in the order
        // address, shape, type. The first failure aborts construction.
        if (!savedStateHandle.contains("deviceAddress")) {
            throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
        }
        String deviceAddress = (String) savedStateHandle.get("deviceAddress");
        if (deviceAddress == null) {
            throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value");
        }
        if (!savedStateHandle.contains("deviceShape")) {
            throw new IllegalArgumentException("Required argument \"deviceShape\" is missing and does not have an android:defaultValue");
        }
        // The stored value is read as FcShape only if that class is Parcelable or Serializable.
        // Otherwise UnsupportedOperationException is thrown before the cast.
        if (!Parcelable.class.isAssignableFrom(FcShape.class) && !Serializable.class.isAssignableFrom(FcShape.class)) {
            throw new UnsupportedOperationException(FcShape.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        FcShape fcShape = (FcShape) savedStateHandle.get("deviceShape");
        if (fcShape == null) {
            throw new IllegalArgumentException("Argument \"deviceShape\" is marked as non-null but was passed a null value");
        }
        if (!savedStateHandle.contains("aigcType")) {
            throw new IllegalArgumentException("Required argument \"aigcType\" is missing and does not have an android:defaultValue");
        }
        // The same storability check guards the cast of the AigcType value.
        if (!Parcelable.class.isAssignableFrom(AigcType.class) && !Serializable.class.isAssignableFrom(AigcType.class)) {
            throw new UnsupportedOperationException(AigcType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        AigcType aigcType = (AigcType) savedStateHandle.get("aigcType");
        if (aigcType == null) {
            throw new IllegalArgumentException("Argument \"aigcType\" is marked as non-null but was passed a null value");
        }
        this.args = new AigcEditFragmentArgs(deviceAddress, fcShape, aigcType);
    }

    /**
     * Submits an edit task with the picked algorithm, text, image and count; the combined
     * parameters (with the analytics label) are the outcome the screen navigates to the result
     * with (R8 AigcEditClickListener: execute(GenerateAigcCoroutine)).
     */
    public final void generate(@NonNull AigcAlgorithm algorithm, String text, Uri image, int imageCount) {
        // All four inputs, including a possibly null text or image, are captured in the coroutine
        // object. Its generate method is then passed to launchAction as the action.
        GenerateAigcCoroutine coroutine = new GenerateAigcCoroutine(this, algorithm, text, image, imageCount);
        launchAction(0L, coroutine::generate);
    }


}
