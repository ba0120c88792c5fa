/*
 * Describes a navigation action whose title resource, url, bridge string and top flag travel as
 * Bundle arguments, with value equality over all four fields.
 */
package app.ui.handlers;

import android.os.Bundle;

import helpers.DateColumnBinder;
import text.StringBuilders;
import androidx.navigation.NavDirections;

public final class CommonWebDirections implements NavDirections {
    public final String bridge;
    public final int title;
    public final boolean top;
    public final String url;

    public CommonWebDirections(String str, String str2, int i, boolean z) {
        this.title = i;
        this.url = str;
        this.bridge = str2;
        this.top = z;
    }

    @Override
    public final Bundle getArguments() {
        // The keys are "title", "url", "bridge" and "top", and the receiving side must read the
        // same names.
        Bundle bundle = new Bundle();
        bundle.putInt("title", this.title);
        bundle.putString("url", this.url);
        bundle.putString("bridge", this.bridge);
        bundle.putBoolean("top", this.top);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id, so every instance targets the same action and instances differ only in
        // their arguments.
        return 2131429465;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonWebDirections)) {
            return false;
        }
        CommonWebDirections commonWebDirections = (CommonWebDirections) obj;
        // url and bridge are dereferenced here, so they are expected to be non-null.
        return this.title == commonWebDirections.title && this.url.equals(commonWebDirections.url) && this.bridge.equals(commonWebDirections.bridge) && this.top == commonWebDirections.top;
    }

    @Override
    public final int hashCode() {
        // title*31 is folded with url and then bridge through mixHash, and 1 is added when top is
        // true, covering the same fields that equals compares.
        return DateColumnBinder.mixHash(DateColumnBinder.mixHash(this.title * 31, 31, this.url), 31, this.bridge) + (this.top ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToCommonWeb(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", bridge=");
        sb.append(this.bridge);
        sb.append(", top=");
        return StringBuilders.appendAndBuild(sb, this.top, ")");
    }
}
