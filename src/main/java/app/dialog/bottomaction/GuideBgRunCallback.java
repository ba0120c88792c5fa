/*
 * Kotlin one-argument function that takes a GradientButton on behalf of GuideBgRunFragment, with
 * the value given at construction picking what a call does. Value 0 posts a DispatchRunnable built
 * with the fragment onto the button, so it runs later on the UI thread rather than inside this
 * call. Any other value navigates through the fragment's NavController with a fixed action id.
 * Both branches return Unit.
 */
package app.dialog.bottomaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.ui.dispatch.DispatchRunnable;

import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.pritezo.melritec.pro.ui.settings.guide.GuideBgRunFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuideBgRunCallback extends Lambda implements Function1 {
   public final int n;
   public final GuideBgRunFragment fragment;

   public GuideBgRunCallback(GuideBgRunFragment fragment, int n) {
      super(1);
      this.n = n;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(n) {
         case 0:
            GradientButton button = (GradientButton)argument;
            // The argument must be a non-null GradientButton. A null argument throws from the
            // check, and any other type fails the cast.
            Intrinsics.checkNotNullParameter(button, "it");
            button.post((Runnable)(new DispatchRunnable(20, this.fragment)));
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter((GradientButton)argument, "it");
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).n(new androidx.navigation.ActionOnlyNavDirections(2131429456));
            return Unit.INSTANCE;
      }
   }
}
