/*
 * Runs the avatar change flow. Once camera permission is granted, it opens an image picker that
 * can also take a photo. It then sends the picked image to a crop screen that writes into a new
 * file, and reports the resulting URI to the listener. selectAvatar starts the flow. The host
 * activity must forward its activity results here, because both the pick step and the crop step
 * come back as results, with request codes 1 and 2. mNewAvatarUri carries the crop output between
 * those two steps.
 */
package com.garmetor.wristband.app.ui.account;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.glide.MatisseGlideEngine;
import com.garmetor.wristband.app.compat.util.CameraUtil;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.util.AndPermissionHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 修改头像的Helper类
 */
public class AvatarSelectHelper {

    private static final int REQUEST_CODE_CHOOSE = 1;       //选择图片
    private static final int REQUEST_CODE_CROP_PHOTO = 2;   //裁剪图片

    public interface OnAvatarSelectListener {
        void onAvatarSelect(Uri uri);
    }

    @Inject
    BasePromptActivity mActivity;

    @Inject
    AppLifeCycleMonitor mAppLifeCycleMonitor;

    @Inject
    OnAvatarSelectListener mListener;

    /**
     * Set just before the crop screen is launched and read when the crop returns OK. It keeps its
     * value afterwards, even if that crop was cancelled or could not start.
     */
    private Uri mNewAvatarUri;

    @Inject
    public AvatarSelectHelper() {

    }

    /**
     * Null until a crop has been prepared; after that, it is the URI of the last crop output file.
     */
    public Uri getNewAvatarUri() {
        return mNewAvatarUri;
    }

    /**
     * 选择头像
     * （权限）->（选择头像）->（裁剪图片）
     */
    public void selectAvatar() {

        // The picker opens only from the success callback, so nothing is shown until the camera
        // permission is granted.
        AndPermissionHelper.cameraRequest(mActivity, new AndPermissionHelper.AndPermissionHelperListener1() {
            @Override
            public void onSuccess() {

                Matisse.from(mActivity)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(false, "com.pritezo.fitcloudpro.fileprovider"))
                        .countable(false)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new MatisseGlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);

                //忽略接下来一段时间内的回到前台事件
                mAppLifeCycleMonitor.ignoreNextForeground(120_000L);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes fall through both branches untouched, so the host can
        // pass every result here.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // A cancelled pick does nothing and shows no hint.
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> uris = Matisse.obtainResult(data);
                // Only the first URI is used. An empty or null list, or a null first entry, shows
                // the failure hint and ends the flow.
                if (uris == null || uris.size() <= 0 || uris.get(0) == null) {
                    mActivity.showPromptHint(2, R.string.photo_select_failed);
                    return;
                }
                Uri originUri = uris.get(0);

                final File outFile = CameraUtil.getOutputMediaFile(mActivity, 1);
                // If no output file can be created, the crop is skipped and the original picked
                // image is reported as it is.
                if(outFile != null) {
                    Intent cropIntent = CameraUtil.getCropIntent(1, 1, 300, 300);
                    cropIntent.setDataAndType(originUri, "image/*");
                    // The crop activity needs read access to the source and write access to the
                    // output URI.
                    cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    final Uri cropUri = FileProvider.getUriForFile(mActivity, "com.pritezo.fitcloudpro.fileprovider", outFile);
                    // The output URI is also put in the clip data so that the grant flags above
                    // cover it, not only the data URI.
                    cropIntent.setClipData(ClipData.newRawUri("", cropUri));
                    cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);

                    // Stored before the launch so the crop result can find it. If the launch
                    // fails, it stays set but is not reported.
                    mNewAvatarUri = cropUri;
                    try {
                        mActivity.startActivityForResult(cropIntent, REQUEST_CODE_CROP_PHOTO);
                    } catch (ActivityNotFoundException e) {
                        //无法打开裁剪界面时直接使用原图
                        e.printStackTrace();
                        // With no activity able to crop, the uncropped original is used instead.
                        mListener.onAvatarSelect(originUri);
                    }
                } else {
                    mListener.onAvatarSelect(originUri);
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // Null means no crop target was recorded by this instance, so the failure hint is
                // shown instead of a URI.
                if (mNewAvatarUri != null) {
                    mListener.onAvatarSelect(mNewAvatarUri);
                } else {
                    mActivity.showPromptHint(2, R.string.photo_select_failed);
                }
            }
        }
    }
}
