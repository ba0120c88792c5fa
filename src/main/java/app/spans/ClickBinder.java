package app.spans;

import app.sport.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.github.rennelio.tool.R_2;

import kotlin.jvm.functions.Function1;

public abstract class ClickBinder {
  /**
   * Replaces any existing click listener on view. The block runs through ClickDispatcher.
   */
  public static void onDebouncedClick(Function1 block, View view) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(block, "block");
    // Stores 500 as a Long under triggerDelayKey before the listener is installed.
    view.setTag(R_2.id_2.triggerDelayKey, Long.valueOf(500L));
    view.setOnClickListener(new ClickDispatcher(8, view, block));
  }
}
