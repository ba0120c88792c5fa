/*
 * Frame layout that shows a countdown number with a tick animation and optional beeps, and at zero
 * asks the camera screen to take a photo. For a positive count, showCount shows the number, plays
 * a sound when soundEnabled is set and the count is 3 or less, then posts message 1 to the
 * WeakHandler one second later. For zero it clears the text, reaches the CameraFragment through
 * the CameraCountDownListener held as finishedListener, and builds MediaStore values for a JPEG in
 * a DCIM subfolder. It then passes these, with the fragment's camera executor, to takePicture.
 */
package com.pritezo.melritec.pro.ui.widget;

import capture.ImageCaptureRequest;

import imaging.DeviceFragmentCallback;

import camera.CameraCountDownListener;

import widgets.CountDownFinishedListener;
import app.swipe.WeakHandler;

import app.text.StringUtils;

import app.timer.ToastUtil;

import holder.ActivityHolder;

import app.image.BitmapExporter;

import androidx.lifecycle.Lifecycle;

import timber.log.Timber;
import logging.Logger;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.camera.CameraFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public class CountDownView extends FrameLayout {

    /**
     * The number on display, where 0 means the countdown has ended.
     */
    public int count = 0;

    public final TextView countText;
    public final Animation tickAnimation;
    /**
     * False by default, so no sound plays until a caller turns it on.
     */
    public boolean soundEnabled;
    public final int beepSoundId;
    public final int lastBeepSoundId;
    public final int goSoundId;

    public final SoundPool soundPool;

    public final WeakHandler handler;
    public CountDownFinishedListener finishedListener;

    public CountDownView(Context context, AttributeSet attrs) {

        super(context, attrs);

        tickAnimation = AnimationUtils.loadAnimation(context, 2130771999);

        // Up to three sounds can play at once, using notification usage for their audio
        // attributes.
        SoundPool.Builder soundPoolBuilder = new SoundPool.Builder().setMaxStreams(3);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);

        soundPool = soundPoolBuilder.setAudioAttributes(attrBuilder.build()).build();
        // SoundPool loads sounds in the background, so a play call made before loading finishes
        // may make no sound.
        beepSoundId = soundPool.load(context, 2132017152, 1);
        lastBeepSoundId = soundPool.load(context, 2132017154, 1);
        goSoundId = soundPool.load(context, 2132017153, 1);

        // Used by showCount to post the delayed message for each tick.
        handler = new WeakHandler(this);

        // Inflating with this view as the root attaches the layout as children, so countText can
        // be found right after.
        LayoutInflater.from(getContext()).inflate(2131624019, this);

        countText = findViewById(R.id.count_text);
    }

    public void setCountDownFinishedListener(CountDownFinishedListener listener) {
        finishedListener = listener;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        soundPool.release();
    }

    /**
     * A positive count shows the number and posts the next tick, while zero starts the capture and
     * posts nothing further.
     */
    public final void showCount(int count) {
        this.count = count;
        TextView textView = countText;
        if (this.count == 0) {
            textView.setText(null);
            // Countdown finished: take a photo if the camera screen is still resumed
            CameraCountDownListener listener = (CameraCountDownListener) finishedListener;
            // finishedListener must be a CameraCountDownListener, and since RESUMED is the highest
            // lifecycle state, compareTo >= 0 lets only a resumed fragment take the photo.
            CameraFragment fragment = listener.fragment;
            if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                DeviceFragmentCallback imageCapture = fragment.imageCapture;
                // With no image-capture object, nothing is saved and no toast is shown.
                if (imageCapture == null) {
                    return;
                }
                ImageCaptureRequest metadata = new ImageCaptureRequest(4, false);
                // The saved image is flagged as mirrored horizontally when lensFacing is 0.
                metadata.reversedHorizontal = fragment.lensFacing == 0;
                Context context = fragment.requireContext();
                // MediaStore entry for the photo; null when no DCIM folder can be created
                ContentValues values = new ContentValues();
                String appName = context.getString(2132082891);
                // The folder name is a string resource with its spaces removed.
                String dirName = StringUtils.replace(appName, " ", "");
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName);
                buildValues: {
                    // If DCIM/<name> cannot be made, DCIM itself is tried; if that fails too,
                    // values becomes null and the labelled block exits early.
                    if (!dir.exists() && !dir.mkdirs()) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("Camera");
                        logger.d("dir create fail 1:%s", dir.getAbsolutePath());
                        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        if (!dir.exists() && !dir.mkdirs()) {
                            logger.tag("Camera");
                            logger.d("dir create fail 2:%s", dir.getAbsolutePath());
                            values = null;
                            break buildValues;
                        }
                    }
                    // From API 29, MediaStore places the file from relative_path; older versions
                    // need an absolute _data path and an explicit .jpg name.
                    if (Build.VERSION.SDK_INT >= 29) {
                        values.put("mime_type", "image/jpeg");
                        long currentTimeMillis = System.currentTimeMillis();
                        // The name is an underscore, 8 date digits, another underscore and 9 time
                        // digits down to the millisecond, and Locale.US keeps those digits ASCII.
                        String name = new SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US)
                                .format(new Date(currentTimeMillis));
                        values.put("_display_name", name);
                        values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + dirName);
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        String name = new SimpleDateFormat("_yyyyMMdd_HHmmssSSS", Locale.US)
                                .format(new Date(currentTimeMillis));
                        String fileName = name.concat(".jpg");
                        values.put("_display_name", fileName);
                        values.put("_data", new File(dir, fileName).getAbsolutePath());
                    }
                }
                if (values == null) {
                    // The toast goes through the fragment's prompt when no folder could be
                    // prepared.
                    ToastUtil.show(fragment.getPrompt(), 2132083875, null, 30);
                    return;
                }
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                BitmapExporter outputOptions = new BitmapExporter(contentResolver, values, metadata);
                ExecutorService cameraExecutor = fragment.cameraExecutor;
                // The picture is taken on cameraExecutor, and its result goes to ActivityHolder
                // case 9 with the fragment.
                imageCapture.takePicture(outputOptions, cameraExecutor, new ActivityHolder(9, fragment));
            }
        } else {
            // Formatting uses the configuration locale, so the digits follow the device language.
            textView.setText(String.format(getResources().getConfiguration().locale, "%d", this.count));
            // The reset and clearAnimation calls restart the tick animation from its beginning on
            // each count, instead of letting a running one carry on.
            tickAnimation.reset();
            textView.clearAnimation();
            textView.startAnimation(tickAnimation);
            if (soundEnabled) {
                // Count 1 plays the last beep, counts 2 and 3 play the normal beep, and 4 or more
                // are silent, so a countdown from 5 first sounds at 3.
                if (this.count == 1) {
                    soundPool.play(lastBeepSoundId, 1, 1, 0, 0, 1);
                } else {
                    if (this.count <= 3) {
                        soundPool.play(beepSoundId, 1, 1, 0, 0, 1);
                    }
                }
            }

            // Message 1 arrives after 1000 ms, giving one tick per second.
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

}
