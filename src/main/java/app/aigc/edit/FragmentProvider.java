/*
 * Supplies a no-argument function that returns the fragment it was built with.
 */
package app.aigc.edit;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    /**
     * Chooses a branch in invoke, but both branches return the same fragment, so any value gives
     * the same result.
     */
    public final int variant;
    public final TencentAigcEditFragment fragment;

    public FragmentProvider(TencentAigcEditFragment fragment, int i) {
      super(0);
      this.variant = i;
      this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
      switch (this.variant) {
        case 0:
          return this.fragment;
        default:
          return this.fragment;
      }
    }
  }
