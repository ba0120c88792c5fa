/*
 * Shows a dialog describing another user's answer, carried as a parcelable Arguments under the
 * "parcelArgs" bundle entry. The dialog shows a title chosen by the agree flag, the other side's
 * id and name, a circular-cropped avatar and a close button. When the answer is agree, creating
 * the dialog also navigates to another destination, popping the back stack up to and including a
 * given destination. Arguments writes and reads its four fields in one fixed order so it can
 * travel through a Bundle.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.navigation.NavOptions;

import androidx.appcompat.app.AppCompatDialogFragment;
import app.spans.ClickBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogLoversAgreeRejectBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoversAgreeOrRejectDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogLoversAgreeRejectBinding dialogAgreeRejectBinding = DialogLoversAgreeRejectBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(dialogAgreeRejectBinding, "inflate(LayoutInflater.from(context))");

        // The builder hosts the inflated root view. builder.create() at the end turns it into the
        // returned dialog.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0)
                .setView(dialogAgreeRejectBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(builder, "MaterialAlertDialogBuild\u2026gAgreeRejectBinding.root)");

        Bundle requireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments()");
        Parcelable parcelable;
        // From API 34 the arguments are read through ArgumentsCompat; earlier versions read the
        // "parcelArgs" entry directly.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelable = (Parcelable) ArgumentsCompat.getParcelableArgs(requireArguments);
        } else {
            parcelable = requireArguments.getParcelable("parcelArgs");
        }
        // A missing argument throws here, so every caller must supply Arguments under that key.
        Intrinsics.checkNotNull(parcelable);
        // The cast fails if some other Parcelable was stored under the key.
        Arguments arguments = (Arguments) parcelable;
        // true picks the agreed title and false the refused one. The same flag also gates the
        // navigation below.
        dialogAgreeRejectBinding.textTitleAgreeReject.setText(getString(arguments.isAgree() ? R.string.agreed_lovers : R.string.refused_linked_lovers));
        dialogAgreeRejectBinding.textSideId.setText(arguments.getLoverIdentityId());
        dialogAgreeRejectBinding.textSideName.setText(arguments.getLoverName());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String url = arguments.getLoverAvatar();
        ImageView imgSideHeader = dialogAgreeRejectBinding.imgSideHeader;
        Intrinsics.checkNotNullExpressionValue(imgSideHeader, "dialogAgreeRejectBinding.imgSideHeader");
        // Same Glide pipeline as the profile header: a placeholder first, then a CircleCrop
        // transformation into imgSideHeader.
        BaseRequestOptions request = com.bumptech.glide.Glide.with(requireContext).k(url).a(RequestOptions.placeholderOf(2131231711));
        request.getClass();
        ((RequestBuilder) request.u(DownsampleStrategy.c, new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imgSideHeader);
        ImageView closeBtn = dialogAgreeRejectBinding.closeBtn;
        // Binds closeBtn's clicks to a LocationHolder built from this dialog and selector 4.
        ClickBinder.bind(new LocationHolder(this, 4), closeBtn);
        if (arguments.isAgree()) {
            // In NavOptions order these mean: no single-top, no state restore, pop up to the given
            // destination inclusively without saving its state, and -1 for all four animations,
            // which means none.
            NavOptions navOptions = new NavOptions(
                    false,
                    false,
                    2131428774,
                    true,
                    false,
                    -1,
                    -1,
                    -1,
                    -1
            );

            // The navigation runs inside onCreateDialog, before the dialog is returned, and only
            // in the agree case.
            androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(2131428773, null, navOptions);
        }
        return builder.create();
    }


    /**
     * Keep stops code shrinkers from removing or renaming the class; Android finds the CREATOR
     * field by reflection when unparcelling.
     */
    @Keep
    public static final class Arguments implements Parcelable {
        private final boolean isAgree;
        private final String loverIdentityId;
        private final String loverName;
        private final String loverAvatar;

        public Arguments(boolean isAgree, String loverIdentityId, String loverName, String loverAvatar) {
            this.isAgree = isAgree;
            this.loverIdentityId = loverIdentityId;
            this.loverName = loverName;
            this.loverAvatar = loverAvatar;
        }

        public final String getLoverAvatar() {
            return loverAvatar;
        }

        public final String getLoverIdentityId() {
            return loverIdentityId;
        }

        public final String getLoverName() {
            return loverName;
        }

        public final boolean isAgree() {
            return isAgree;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // true is written as 1 and false as 0. Reading treats any non-zero byte as true.
            parcel.writeByte(isAgree ? (byte) 1 : 0);
            parcel.writeString(loverIdentityId);
            parcel.writeString(loverName);
            parcel.writeString(loverAvatar);
        }

        public Arguments(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls fill id, name
            // and avatar in the order they were written.
            this(parcel.readByte() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        /**
         * Parcelable requires this public static CREATOR to rebuild instances from a Parcel.
         */
        public static final ArgumentsCreator CREATOR = new ArgumentsCreator();
    }
}
