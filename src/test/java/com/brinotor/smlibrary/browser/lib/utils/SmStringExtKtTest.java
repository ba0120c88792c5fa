/*
 * Checks that getQueryParameter percent-decodes a parameter value that is itself an encoded URL.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reading a parameter out of a game page's URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmStringExtKtTest {

    @Test
    public void aParameterHoldingAnEncodedUrlComesBackWhole() {
        // Inside back, the "?", "=" and "&" are percent-encoded, so only the bare "&" before uid
        // ends it, and the decoded value keeps its own query.
        String url = "https://example.com/game?back=https%3A%2F%2Fexample.com%2Flist%3Fpage%3D2%26sort%3Dhot&uid=7";
        assertEquals("https://example.com/list?page=2&sort=hot", SmStringExtKt.getQueryParameter(url, "back"));
    }
}
