/*
 * Shows an ad as a dialog that cannot be cancelled by touching outside it. The ad's id, image,
 * target, jump type and tip type arrive as a Parcelable Arguments under the "parcelArgs" key. The
 * dialog is 80% of the screen width, with an image three halves as tall. The close icon and a
 * click on the image are handed to SwitchClickListener and to AdJumpAction.
 */
package com.pritezo.melritec.pro.ui.ad;

import kotlin.jvm.internal.Intrinsics;

import app.devicebind.HiltFragmentBase;

import app.connectivity.FormatUtils;

import app.sync.DeviceSettingsStore;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.handlers.ClickHandler;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.pritezo.melritec.pro.databinding.DialogAlertAdBinding;

public final class AdAlertFragment extends HiltFragmentBase {

    public DeviceSettingsStore deviceSettingsStore;

    @Keep
    public static final class Arguments implements Parcelable {

        private final Integer id;

        private final String imageUrl;

        private final String targetUrl;

        private final Integer jump_type;

        private final String tip_type;

        /**
         * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
         */
        public static final AdArgumentsCreator CREATOR = new AdArgumentsCreator();

        @Override
        public int describeContents() {
            // Zero: the object holds no file descriptors.
            return 0;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getTargetUrl() {
            return this.targetUrl;
        }

        public final Integer getJump_type() {
            return this.jump_type;
        }

        public final String getTip_type() {
            return this.tip_type;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer id = this.id;
            // A nullable Integer is written as a flag then the value: id 7 writes 1 then 7, and
            // null writes only 0.
            if (id != null) {
                parcel.writeInt(1);
                parcel.writeInt(id);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(this.imageUrl);
            parcel.writeString(this.targetUrl);
            Number jumpType = this.jump_type;
            if (jumpType != null) {
                parcel.writeInt(1);
                parcel.writeInt(jumpType.intValue());
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(this.tip_type);
        }

        public Arguments(Integer id, String imageUrl, String targetUrl, Integer jump_type, String tip_type) {
            super();
            this.id = id;
            this.imageUrl = imageUrl;
            this.targetUrl = targetUrl;
            this.jump_type = jump_type;
            this.tip_type = tip_type;
        }

        public Arguments(Parcel parcel) {
            // Java evaluates the arguments left to right, so the fields are read in the order
            // writeToParcel wrote them.
            this(readNullableInt(parcel), parcel.readString(), parcel.readString(), readNullableInt(parcel), parcel.readString());

        }

        private static Integer readNullableInt(Parcel parcel) {
            // The value is read only when the flag is non-zero, which matches the single 0 written
            // for null.
            return parcel.readInt() != 0 ? parcel.readInt() : null;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Intrinsics.checkNotNullExpressionValue(args, "requireArguments()");
        Parcelable parcelable;
        if (Build.VERSION.SDK_INT >= 34) {
            parcelable = (Parcelable) ParcelArgs.parcelableArgs(args);
        } else {
            parcelable = args.getParcelable("parcelArgs");
        }
        // Throws NullPointerException when no arguments are stored under "parcelArgs".
        Intrinsics.checkNotNull(parcelable);
        Arguments arguments = (Arguments) parcelable;
        DialogAlertAdBinding dialogApplyBinding = DialogAlertAdBinding.inflate(LayoutInflater.from(this.getContext()));
        Intrinsics.checkNotNullExpressionValue(dialogApplyBinding, "inflate(LayoutInflater.from(context))");
        MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(this.requireContext(), 0)).setView((View) dialogApplyBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(builder, "MaterialAlertDialogBuild…(dialogApplyBinding.root)");
        Dialog dialog = builder.create();
        // Only the close icon or the back button can dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialogApplyBinding.icClose.setOnClickListener(new SwitchClickListener(0, this));

        Resources resources = this.getResources();
        // For example a 1080-pixel-wide screen gives 864 pixels.
        int width = (int) (resources.getDisplayMetrics().widthPixels * 0.8);

        Window window = dialog.getWindow();
        if (window != null) {
            // The value -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout(width, -2);
        }

        Window backgroundWindow = dialog.getWindow();
        if (backgroundWindow != null) {
            // Color 0 is fully transparent, so only the inflated layout is drawn.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        ViewGroup.LayoutParams layoutParams = dialogApplyBinding.adImage.getLayoutParams();
        // Three halves of the width: 864 gives a 1296-pixel image.
        int dialogHeight = width * 3 / 2;
        layoutParams.height = dialogHeight;

        ImageView adImage = dialogApplyBinding.adImage;
        Intrinsics.checkNotNullExpressionValue(adImage, "dialogApplyBinding.adImage");
        FormatUtils.loadRoundedImage(adImage, arguments.getImageUrl(), 8);
        View adTip = dialogApplyBinding.adTip;

        Intrinsics.checkNotNullExpressionValue(adTip, "dialogApplyBinding.adTip");
        int viewVisible = 0;
        // Visibility 8 is GONE and 0 is VISIBLE; only a tip_type equal to "NONE" hides the tip,
        // and null shows it.
        adTip.setVisibility(Intrinsics.areEqual(arguments.getTip_type(), "NONE") ? 8 : viewVisible);
        View adImageView = dialogApplyBinding.adImage;
        Intrinsics.checkNotNullExpressionValue(adImageView, "dialogApplyBinding.adImage");

        AdJumpAction jumpAction = new AdJumpAction(arguments, this);
        adImageView.setOnClickListener(new ClickHandler(16, jumpAction));
        return dialog;
    }

    public AdAlertFragment() {
        super(1);
    }

}
