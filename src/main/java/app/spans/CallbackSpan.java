/*
 * A clickable text span that invokes the function at index in the shared callbacks array, passing
 * the clicked view. The entry is looked up at click time.
 */
package app.spans;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackSpan extends ClickableSpan {
    public final Function1[] callbacks;
    public final int index;
    
    public CallbackSpan(Function1[] callbacks, int index) {
        this.callbacks = callbacks;
        this.index = index;
    }
    
    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.callbacks[index].invoke(widget);
    }
}
