/*
 * Immutable value that round-trips through a Bundle: fromBundle checks and reads the two keys, and
 * toBundle writes them back. equals and hashCode compare both fields, so args rebuilt from the
 * same bundle are equal.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the web view fragment, as the toWebView directions write them: "title"
 * (a string resource id, 0 for none) and "url"; both keys are required and url must be non-null.
 */
public final class WebViewArgs implements NavArgs {
    public final int titleResId;
    public final String url;

    public WebViewArgs(int titleResId, String url) {
        this.titleResId = titleResId;
        this.url = url;
    }

    public static WebViewArgs fromBundle(Bundle bundle) {
        // Set before any read, so values in the bundle unparcel with this class's loader.
        bundle.setClassLoader(WebViewArgs.class.getClassLoader());
        // getInt returns 0 for an absent key, so presence is checked first.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        int title = bundle.getInt("title");
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        // containsKey is true for a key stored with a null value, so null is tested on its own.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new WebViewArgs(title, url);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        // fromBundle of this bundle returns args equal to this one.
        result.putInt("title", this.titleResId);
        result.putString("url", this.url);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebViewArgs)) return false;
        WebViewArgs other = (WebViewArgs) obj;
        return this.titleResId == other.titleResId && this.url.equals(other.url);
    }

    @Override
    public int hashCode() {
        // Example: titleResId 0 and url "a" give 0 * 31 + 97 = 97.
        return this.titleResId * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "WebViewArgs(titleResId=" + this.titleResId + ", url=" + this.url + ")";
    }
}
