/*
 * Calls three helpers on the Util object through INSTANCE: mRLECompressByteArray,
 * getScaledBitmapSize and isZhrCN. The Robolectric runner lets the Android ImageView.ScaleType
 * values be used on the JVM.
 */
package com.pritezo.melritec.sdk.v2.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView.ScaleType;

import java.util.Locale;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Dial images for the watch: M-RLE compression, scaling to the screen, and the zh-CN check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilTest {

    @Test
    public void compressesRunsIntoCountValuePairs() {
        byte[] pixels = {5, 5, 5, 7, (byte) 0xF8, (byte) 0xF8};
        // The result alternates count and value. 0xF8 comes back as 248, not -8, so bytes are read
        // unsigned.
        assertArrayEquals(new int[]{3, 5, 1, 7, 2, 0xF8},
                Util.INSTANCE.mRLECompressByteArray(pixels, 0, pixels.length, 255));
        // offset and length select the slice
        assertArrayEquals(new int[]{2, 5, 1, 7},
                Util.INSTANCE.mRLECompressByteArray(pixels, 1, 3, 255));
    }

    @Test
    public void aRunLongerThanTheLimitIsSplit() {
        byte[] run = new byte[300];
        // 300 equal bytes with a limit of 255 give one full run of 255, then the remaining 300 -
        // 255 = 45 as a second pair.
        assertArrayEquals(new int[]{255, 0, 45, 0}, Util.INSTANCE.mRLECompressByteArray(run, 0, 300, 255));
    }

    @Test
    public void scaledSizeFollowsTheScaleType() {
        // For a 400x200 image in a 240x240 box, FIT_CENTER scales by the smaller ratio 0.6 to
        // 240x120, and CENTER_CROP scales by the larger ratio 1.2 to 480x240. FIT_XY takes the box
        // size, and the 100x50 image under CENTER_INSIDE already fits, so it is not enlarged.
        assertEquals(new Pair<>(240, 120), Util.INSTANCE.getScaledBitmapSize(400, 200, ScaleType.FIT_CENTER, 240, 240));
        assertEquals(new Pair<>(480, 240), Util.INSTANCE.getScaledBitmapSize(400, 200, ScaleType.CENTER_CROP, 240, 240));
        assertEquals(new Pair<>(240, 240), Util.INSTANCE.getScaledBitmapSize(400, 200, ScaleType.FIT_XY, 240, 240));
        assertEquals(new Pair<>(100, 50), Util.INSTANCE.getScaledBitmapSize(100, 50, ScaleType.CENTER_INSIDE, 240, 240));
    }

    @Test
    public void simplifiedChineseIsRecognisedByScriptThenCountry() {
        // SIMPLIFIED_CHINESE is zh_CN and TRADITIONAL_CHINESE is zh_TW. In the two tags below, the
        // script outweighs the country in each direction.
        assertTrue(Util.INSTANCE.isZhrCN(Locale.SIMPLIFIED_CHINESE));
        assertFalse(Util.INSTANCE.isZhrCN(Locale.TRADITIONAL_CHINESE));
        assertTrue(Util.INSTANCE.isZhrCN(Locale.forLanguageTag("zh-Hans-HK")));
        assertFalse(Util.INSTANCE.isZhrCN(Locale.forLanguageTag("zh-Hant-CN")));
        assertFalse(Util.INSTANCE.isZhrCN(Locale.JAPAN));
    }
}
