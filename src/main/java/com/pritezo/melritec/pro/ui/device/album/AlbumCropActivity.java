/*
 * Shows a list of album images passed in the "album" intent extra and runs their cropping. It also
 * holds static helpers that scale bitmaps to the configured dial shape and save them as PNG files.
 * UCrop options are built from mConfig's shape, and UCrop results return through onActivityResult,
 * which hands the output Uri to an update coroutine. Hilt injection runs once, when the context
 * first becomes available, using a component manager that is created lazily under a lock. Back
 * presses are intercepted to show a tip dialog, and destruction launches a wait coroutine in
 * GlobalScope.
 */
package com.pritezo.melritec.pro.ui.device.album;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

import com.pritezo.melritec.pro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import app.album.AlbumCropClickListener;
import app.album.AlbumCropInitCoroutine;
import app.album.AlbumCropWaitCoroutine;
import app.album.AlbumUpdateCoroutine;
import app.album.TextDialogFragment;


import kotlinx.coroutines.GlobalScope;

import app.album2.AlbumConfig;

import app.device2.DeviceManager;

import app.config.model.AlbumAssetRef;

import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;

import app.model.parcel.BundleExtras;

import androidx.core.view.WindowCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.pritezo.melritec.pro.databinding.ActivityAlbumBinding;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import com.luck.picture.lib.utils.DateUtils;

import timber.log.Timber;
import app.log.Logger;

import listeners.ItemSelectListener;

/**
 * 裁剪图片
 */
public final class AlbumCropActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int INITIAL_CODE = 0;

    /**
     * Created lazily in generatedComponent with double-checked locking; volatile so other threads
     * see the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public int upStartIndex;
    /**
     * Set in onCreate from the "album" extra and never null after onCreate returns normally.
     */
    public ArrayList mAlbumList;
    public ActivityAlbumBinding viewBind;
    public Uri outputUri;
    /**
     * When null, createUCropOptions falls back to a 900x900 maximum, a 1:1 aspect ratio and no
     * circular dimmed layer.
     */
    public AlbumAssetRef mConfig;
    public DeviceManager deviceManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the context-available listener so injection runs only on the first callback.
     */
    public boolean injected = false;
    public final String TAG;
    public final ArrayList chooseList;
    public final ArrayList cropList;

    public AlbumCropActivity() {
        // Injects through the generated component once the context exists, which is before
        // onCreate's body runs.
        addOnContextAvailableListener(context -> { if (!injected) { injected = true; ((AlbumCropActivity_GeneratedInjector) generatedComponent()).injectAlbumCropActivity(this); } });
        TAG = "AlbumCropActivity";
        chooseList = new ArrayList<>();
        cropList = new ArrayList<>();
    }

    /**
     * Takes the maximum output size from the shape and expresses the aspect ratio as 1 :
     * height/width. For example, a 240x280 shape gives MaxSize 240x280 and AspectRatio 1 : 1.1667,
     * which is the same proportion as 240:280.
     */
    public static final UCrop.Options createUCropOptions(AlbumCropActivity context) {
        UCrop.Options options = new UCrop.Options();
        Bundle optionBundle = options.getOptionBundle();
        optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
        optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        optionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", true);
        optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
        AlbumAssetRef albumAssetRef = context.mConfig;
        optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", albumAssetRef != null && albumAssetRef.shape.isCircle());
        AlbumAssetRef assetRef = context.mConfig;
        int maxWidth = assetRef != null ? assetRef.shape.width : 900;
        int maxHeight = assetRef != null ? assetRef.shape.height : 900;
        optionBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
        optionBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);
        AlbumAssetRef ref = context.mConfig;
        // The ratio is only computed when the width is positive, which avoids dividing by zero. A
        // missing config or a zero width falls to the square ratio.
        if ((ref != null ? ref.shape.width : 0) > 0) {
            Objects.requireNonNull(ref);
            float ratioY = (float) ref.shape.height;
            AlbumAssetRef ref2 = context.mConfig;
            Objects.requireNonNull(ref2);
            ratioY /= ref2.shape.width;
            optionBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
            optionBundle.putFloat("com.yalantis.ucrop.AspectRatioY", ratioY);
        } else {
            optionBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
            optionBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
        }
        // First external "album" dir, or none if it is missing and cannot be created
        File[] dirs = ContextCompat.getExternalFilesDirs(context, "album");
        // An empty array from getExternalFilesDirs leaves no directory.
        File outputDir = dirs.length == 0 ? null : dirs[0];
        if (outputDir == null || !outputDir.exists() && !outputDir.mkdirs()) {
            outputDir = null;
        }
        String outputPath = outputDir != null ? outputDir.getPath() : null;
        // When no directory is usable, an empty string is stored instead of null.
        optionBundle.putString("com.yalantis.ucrop.CropOutputDir", outputPath == null ? "" : outputPath);
        // The user cannot skip the crop step.
        optionBundle.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", true);
        optionBundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100.0f);
        return options;
    }

    /**
     * The arguments are a source (view) size and a target (image) size; each scale factor is
     * target over source. With the scale type fixed to CENTER_CROP, a 1000x500 source into a
     * 200x200 target gives dsw 0.2 and dsh 0.4. The larger value, 0.4, is used, so the source
     * becomes 400x200. The translation is ((200-400)/2, 0) = (-100, 0), which centres it and cuts
     * 100 pixels from each side.
     */
    public static Matrix createScaleMatrix(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        float dsw = ((float) imageWidth) / ((float) viewWidth);
        float dsh = ((float) imageHeight) / ((float) viewHeight);
        Matrix matrix = new Matrix();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // scaleType is always CENTER_CROP here, so only that branch executes.
        switch (scaleType) {
            case CENTER_INSIDE:
                dsw = dsw <= dsh ? dsw : dsh;
                float f = dsw < 1 ? dsw : 1;
                matrix.setScale(f, f);
                matrix.postTranslate((imageWidth - viewWidth * f) / 2, (imageHeight - viewHeight * f) / 2.0F);
                break;
            case CENTER_CROP:
                // Picking the larger factor makes the scaled source cover both target dimensions.
                dsw = dsw >= dsh ? dsw : dsh;
                matrix.setScale(dsw, dsw);
                matrix.postTranslate((imageWidth - viewWidth * dsw) / 2, (imageHeight - viewHeight * dsw) / 2.0F);
                break;
            case FIT_CENTER:
                dsw = dsw <= dsh ? dsw : dsh;
                matrix.setScale(dsw, dsw);
                matrix.postTranslate((imageWidth - viewWidth * dsw) / 2, (imageHeight - viewHeight * dsw) / 2.0F);
                break;
            case CENTER:
                matrix.setTranslate((imageWidth - viewWidth) / 2.0F, (imageHeight - viewHeight) / 2.0F);
                break;
            case FIT_START:
            case FIT_END:
                dsw = dsw <= dsh ? dsw : dsh;
                matrix.setScale(dsw, dsw);
                break;
            case FIT_XY:
                matrix.setScale(dsw, dsh);
                break;
            case MATRIX:
                matrix.setScale(dsw, dsh);
                break;
        }
        return matrix;
    }

    /**
     * Each bitmap is written as a lossless PNG to a new file in the first external files directory
     * under AlbumConfig.fileAddress. The file name comes from DateUtils with a "CROP_" prefix.
     */
    public static ArrayList<String> saveBitmapsToFiles(Context context, ArrayList<Bitmap> bitmapList) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (Bitmap bitmap : bitmapList) {
                String name = DateUtils.getCreateFileName("CROP_") + ".png";
                File[] dirs = ContextCompat.getExternalFilesDirs(context, AlbumConfig.fileAddress);
                File outputDir = dirs.length == 0 ? null : dirs[0];
                if (outputDir == null || !outputDir.exists() && !outputDir.mkdirs()) {
                    outputDir = null;
                }
                // An empty generated name is replaced by "unknown".
                File outputFile = outputDir != null ? new File(outputDir, name.length() == 0 ? "unknown" : name) : null;
                BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(outputFile));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
                String path = outputFile != null ? outputFile.getPath() : null;
                // Paths are added in the same order as the input bitmaps.
                paths.add(Objects.requireNonNull(path));
            }
        } catch (Exception e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("setBitmapRect");
            logger.e(e);
        }
        return paths;
    }

    /**
     * mConfig must be non-null. Each output bitmap is exactly shape.width x shape.height in
     * ARGB_8888, and the input list is left unchanged.
     */
    public static ArrayList<Bitmap> cropBitmaps(ArrayList<Bitmap> bitmapList, AlbumAssetRef mConfig) {
        ArrayList<Bitmap> result = new ArrayList<>();
        for (Bitmap bitmap : bitmapList) {
            FcShape shape = mConfig.shape;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap temp = Bitmap.createBitmap(shape.width, shape.height, config);
            Canvas canvas = new Canvas(temp);
            // The source bitmap size is passed as the view size and the shape size as the image
            // size, so the matrix scales the source to cover the shape and centres it.
            canvas.drawBitmap(bitmap, createScaleMatrix(bitmap.getWidth(), bitmap.getHeight(), mConfig.shape.width, mConfig.shape.height), new Paint());
            result.add(temp);
        }
        return result;
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists; the second check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply ViewModels for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        viewBind = ActivityAlbumBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        Function1<OnBackPressedCallback, kotlin.Unit> onBackPressed = callback -> { showTipDialog(); return kotlin.Unit.INSTANCE; };
        // The callback is enabled from the start, so back presses show the dialog instead of
        // finishing the activity directly.
        OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { onBackPressed.invoke(this); } };
        onBackPressedDispatcher.addCallback(this, backPressCallback);
        getBinding().toolbar.setNavigationOnClickListener(new AlbumCropClickListener(this, 0));

        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        ArrayList chooseList;
        //noinspection deprecation
        if (extras != null) {
            // On API 34 and above the list is read through BundleExtras; older versions use the
            // deprecated untyped getter under the same "album" key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                chooseList = BundleExtras.getAlbum(extras);
            } else {
                chooseList = extras.getParcelableArrayList("album");
            }
        } else {
            chooseList = null;
        }
        // Throws if the activity was started without the album list, so callers must always supply
        // it.
        mAlbumList = Objects.requireNonNull(chooseList);
        // Only the image layout stays visible; the banner, album list and book layouts are hidden
        // for cropping.
        getBinding().activityIvLl.setVisibility(View.VISIBLE);
        getBinding().banner.setVisibility(View.GONE);
        getBinding().albumActivityRl.setVisibility(View.GONE);
        getBinding().bookRlLayout.setVisibility(View.GONE);

        ArrayList albumList = this.mAlbumList;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        AlbumCropInitCoroutine initCoroutine = new AlbumCropInitCoroutine(this, getBinding(), albumList, null);
        // The init coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, initCoroutine);
        getBinding().albumActivityRl.setOnClickListener(new AlbumCropClickListener(this, 1));
        getBinding().albumAddConfirm.setOnClickListener(new AlbumCropClickListener(this, 2));
    }

    /**
     * Calling this before onCreate inflates the layout throws IllegalStateException.
     */
    public final ActivityAlbumBinding getBinding() {
        ActivityAlbumBinding activityAlbumBinding = this.viewBind;
        if (activityAlbumBinding == null) {
            throw new IllegalStateException("lateinit property viewBind has not been initialized");
        }
        return activityAlbumBinding;
    }

    /**
     * Shows the text dialog; its result is handled by this activity.
     */
    public final void showTipDialog() {
        TextDialogFragment dialog = new TextDialogFragment();
        Bundle args = new Bundle();
        args.putInt("text", 2132082883);
        dialog.setArguments(args);
        dialog.listener = new ItemSelectListener(15, this);
        // Shown with no fragment tag; the listener receives the dialog's selection.
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK and 69 is UCrop's crop request code; all other results are ignored.
        if (resultCode == -1 && requestCode == 69) {
            if (data == null) {
                Timber.Forest logger = Timber.Forest;
                logger.tag(TAG);
                logger.i("data is null");
                return;
            }

            // UCrop puts the cropped file's Uri under this key.
            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (resultUri != null) {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                // Each update starts with a fresh empty list.
                AlbumUpdateCoroutine updateCoroutine = new AlbumUpdateCoroutine(resultUri, this, new ArrayList(), null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, updateCoroutine);
                return;
            }
            Timber.Forest logger = Timber.Forest;
            logger.tag(TAG);
            logger.i("resultUri is null");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AlbumCropWaitCoroutine waitCoroutine = new AlbumCropWaitCoroutine(this, null);
        // Launched in GlobalScope rather than the lifecycle scope, because the lifecycle scope is
        // already cancelled at destroy and the coroutine would never run there.
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, waitCoroutine);
    }
}
