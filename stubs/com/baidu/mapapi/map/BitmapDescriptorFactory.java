// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu LBS is not served): icons from bitmaps, resources and assets.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
    }

    public static BitmapDescriptor fromResource(int resId) {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDescriptor(bitmap);
        } catch (IOException e) {
            return null;
        }
    }
}
