/*
 * One listener class serves three buttons of AlbumCropActivity, chosen by action: 0 goes back, 1
 * crops the selected image, and any other value returns the cropped file paths to the caller and
 * closes the activity.
 */
package app.album;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;

import java.util.ArrayList;

public final class AlbumCropClickListener implements View.OnClickListener {
    public final int action;
    public final AlbumCropActivity activity;

    public AlbumCropClickListener(AlbumCropActivity albumCropActivity, int i) {
        this.action = i;
        this.activity = albumCropActivity;
    }

    @Override
    public final void onClick(View view) {
        AlbumCropActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.onBackClick();
                return;
            case 1: {
                ArrayList albumList = activity.mAlbumList;
                // only crop once every selected image has been processed
                if (albumList.size() == activity.cropResults.size()) {
                    // mSelectedId is used as an index into mAlbumList, so it must lie within the
                    // list's range.
                    AlbumCropBean albumCropBean = (AlbumCropBean) activity.mAlbumList.get(activity.mSelectedId);
                    // Runs in the activity's lifecycle scope, so the crop work is cancelled if the
                    // activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlbumCropCoroutine(activity, albumCropBean, null));
                }
                return;
            }
            default: {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("albumCrop", activity.cropResults);
                // -1 is Activity.RESULT_OK; the cropResults paths go back under the albumCrop key.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
        }
    }
}
