/*
 * Drives the JS bridge's export and toast calls against the signed-in app with a web page open,
 * and judges the outcome only by the toast that appears. Each test must call openPage first, so
 * that AppJsKit.Companion.getInstance() reaches the bridge of that page. awaitToast then pumps the
 * main looper until a toast shows up.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.jsbridge.AppJsKit;

import com.pritezo.melritec.pro.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A web page's export through the app's JS bridge: a text file is saved to Downloads and the
 * toast tells where; an image whose bytes are not numbers is reported as unreadable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class WebExportTest {

    // Returns the newest toast text, or null if none arrives within ten seconds. The result can be
    // produced off the main thread and its toast posted later, so the loop idles the main looper
    // and sleeps 20 ms between checks.
    private static String awaitToast() throws InterruptedException {
        // Clears earlier toasts first, so the text from a previous call in the same test is never
        // taken for this call's.
        ShadowToast.reset();
        long end = System.currentTimeMillis() + 10_000L;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The signed-in app with a web page open whose bridge is AppJsKit. */
    private static void openPage() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        Bundle args = new Bundle();
        args.putInt("title", 0);
        args.putString("url", "about:blank");
        args.putString("bridge", "AppJsKit");
        args.putBoolean("top", false);
        // The arguments make the page use the bridge named AppJsKit over an empty page. The idle
        // that follows lets the navigation finish and the fragment come up before any bridge call
        // is made.
        host.getNavController().navigate(R.id.commonWebFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageExportsAFile() throws Exception {
        openPage();

        AppJsKit.Companion.getInstance().Export("{\"fileType\":\"ShareTxt\",\"fileName\":\"note\",\"fileData\":[104,105]}");
        String saved = awaitToast();
        // The text doubles as the failure message. The length check fails a toast that holds only
        // the prefix with no location after it.
        assertTrue(saved, saved != null && saved.startsWith("成功导出到：") && saved.length() > "成功导出到：".length());

        // The only element of fileData is a string, not a number, so the image bytes can't be read
        // and the failure toast is expected instead.
        AppJsKit.Companion.getInstance().Export("{\"fileType\":\"ShareJpeg\",\"fileName\":\"a.jpg\",\"fileData\":[\"x\"]}");
        assertEquals("图片数据解析失败", awaitToast());
    }

    @Test
    public void aToastAskedFromThePageThreadIsShown() throws Exception {
        openPage();

        // The page's bridge calls arrive on a thread of their own, without a Looper.
        Thread page = new Thread(() -> AppJsKit.Companion.getInstance().showFailToast("保存失败"));
        page.start();
        // join makes sure the call has returned on its own thread. The toast still appears only
        // once awaitToast runs the main looper.
        page.join();
        assertEquals("保存失败", awaitToast());
    }
}
