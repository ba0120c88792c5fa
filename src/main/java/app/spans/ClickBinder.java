/*
 * Static helpers that attach a click block to a view through ViewKtxKt.clickTrigger, passing 500
 * along with it. bind and setOnClick are aliases.
 */
package app.spans;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.github.rennelio.tool.widget.ktx.ViewKtxKt;

import kotlin.jvm.functions.Function1;

public abstract class ClickBinder {
  public static void onDebouncedClick(Function1 block, View view) {
    // Both null checks throw before anything is registered.
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(block, "block");
    ViewKtxKt.clickTrigger(view, 500L, block);
  }

  /** The name its callers use: the same step as onDebouncedClick. */
  public static void bind(Function1 block, View view) {
    onDebouncedClick(block, view);
  }

  /** Same as bind. */
  public static void setOnClick(Function1 block, View view) {
    onDebouncedClick(block, view);
  }
}
