/*
 * Holds four navigation arguments for a web screen (a title number, a url, a bridge string and a
 * top flag) and rebuilds them from a Bundle. fromBundle demands every key and rejects null
 * strings. equals, hashCode and toString treat the object as a value over all four fields.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.nav.ArgsHelper;
import helpers.DateColumnBinder;
import text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class CommonWebFragmentArgs implements NavArgs {
    public final int title;
    public final String url;
    public final String bridge;
    public final boolean top;

    public CommonWebFragmentArgs(String url, String bridge, int title, boolean top) {
        this.title = title;
        this.url = url;
        this.bridge = bridge;
        this.top = top;
    }

    /**
     * Checks keys in the order title, url, bridge, top and throws IllegalArgumentException at the
     * first missing one. title's presence is tested through ArgsHelper.hasArgument, the rest with
     * containsKey.
     */
    public static CommonWebFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsHelper.hasArgument(bundle, "bundle", CommonWebFragmentArgs.class, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        int title = bundle.getInt("title");
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        // A key present with a null value passes containsKey, so this separate check is what keeps
        // url non-null; bridge gets the same treatment below.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("bridge")) {
            throw new IllegalArgumentException("Required argument \"bridge\" is missing and does not have an android:defaultValue");
        }
        String bridge = bundle.getString("bridge");
        if (bridge == null) {
            throw new IllegalArgumentException("Argument \"bridge\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("top")) {
            throw new IllegalArgumentException("Required argument \"top\" is missing and does not have an android:defaultValue");
        }
        boolean topValue = bundle.getBoolean("top");
        // The constructor takes url and bridge before title, unlike the field order, so the
        // argument order here matters.
        return new CommonWebFragmentArgs(url, bridge, title, topValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommonWebFragmentArgs)) return false;
        CommonWebFragmentArgs other = (CommonWebFragmentArgs) obj;
        if (this.title != other.title) return false;
        // Intrinsics.areEqual is null-safe equals, so objects built directly with null strings
        // still compare without throwing.
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.bridge, other.bridge)) return false;
        return this.top == other.top;
    }

    @Override
    public int hashCode() {
        // Starts from title times 31, folds in url and bridge through mixHash, then adds 1 when
        // top is true or 0 when it is false. For title 3 the seed is 93.
        int result = this.title * 31;
        result = DateColumnBinder.mixHash(result, 31, this.url);
        result = DateColumnBinder.mixHash(result, 31, this.bridge);
        int topInt = this.top ? 1 : 0;
        return result + topInt;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommonWebFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", bridge=");
        sb.append(this.bridge);
        sb.append(", top=");
        return StringBuilders.appendAndBuild(sb, this.top, ")");
    }
}
