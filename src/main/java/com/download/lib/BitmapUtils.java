/*
 * Center-crops a bitmap to the target aspect ratio and scales the crop to exactly the target size
 * in a new ARGB_8888 bitmap, and separately writes a bitmap to a file as PNG or JPEG at quality
 * 100. The two static methods share no state.
 */
package com.download.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BitmapUtils {
    public static Bitmap cropAndScale(Bitmap bitmap, int targetWidth, int targetHeight) {
        float widthRatio = (bitmap.getWidth() * 1.0f) / (targetWidth * 1.0f);
        // The smaller source-to-target ratio is kept, so a region of the target's shape fits
        // inside the source; 1000x500 to 200x200 gives ratios 5 and 2.5 and keeps 2.5, so the crop
        // is 500x500.
        float ratio = (bitmap.getHeight() * 1.0f) / (targetHeight * 1.0f);
        if (widthRatio < ratio) {
            ratio = widthRatio;
        }
        float cropWidth = targetWidth * ratio;
        float cropHeight = ratio * targetHeight;
        // When the crop spans a whole side it becomes that side minus 4 pixels; in the example the
        // height 500 becomes 496, the top offset 2 and the left offset 250.
        if (cropWidth >= bitmap.getWidth()) {
            cropWidth = (cropWidth - (cropWidth - bitmap.getWidth())) - 4;
        }
        float left = (bitmap.getWidth() - cropWidth) / 2;
        if (cropHeight >= bitmap.getHeight()) {
            cropHeight = (cropHeight - (cropHeight - bitmap.getHeight())) - 4;
        }
        Bitmap bitmapSource = Bitmap.createBitmap(bitmap, (int) left, (int) ((bitmap.getHeight() - cropHeight) / 2), (int) cropWidth, (int) cropHeight);
        float scaleX = (targetWidth * 1.0f) / (bitmapSource.getWidth() * 1.0f);
        float scaleY = (targetHeight * 1.0f) / (bitmapSource.getHeight() * 1.0f);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap bitmapResult = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        new Canvas(bitmapResult).drawBitmap(bitmapSource, matrix, new Paint());
        return bitmapResult;
    }

    public static boolean saveBitmap(Bitmap bitmap, String filePath, String extension) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Only the exact lowercase "png" selects PNG; any other extension gives JPEG.
        if (extension.equals("png")) {
            compressFormat = Bitmap.CompressFormat.PNG;
        }
        File file = new File(filePath);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
