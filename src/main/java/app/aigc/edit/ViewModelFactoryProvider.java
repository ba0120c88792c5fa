/*
 * Supplies a ViewModelProvider.Factory for view model lookup in TencentAigcEditFragment. It
 * resolves a lazily created ViewModelStoreOwner and takes that owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory and returns non-null. In every other case it
 * uses the fragment's own default factory. Both variant branches run the same steps, so the
 * variant does not change which factory comes back. The Lazy is read on every call, so the first
 * call creates the owner and later calls reuse it.
 */
package app.aigc.edit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int variant;
    /**
     * Typed as Object but always set from the Lazy constructor argument, and invoke casts it back
     * to Lazy.
     */
    public final Object $this_viewModelFactoryProvider;
    public final TencentAigcEditFragment fragment;

    public ViewModelFactoryProvider(TencentAigcEditFragment fragment, Lazy lazy, int i) {
      super(0);
      this.variant = i;
      this.fragment = fragment;
      this.$this_viewModelFactoryProvider = lazy;
    }

    @Override
    public final Object invoke() {
      // falls back to the fragment's factory when the owner has none
      switch (this.variant) {
        case 0:
          ViewModelProvider.Factory factory;
          // The Lazy value is cast to ViewModelStoreOwner, so a Lazy holding any other type throws
          // ClassCastException here.
          ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$this_viewModelFactoryProvider).getValue();
          HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
          if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
          }
          return factory;
        // Repeats case 0 step for step, so any variant value yields the same factory.
        default:
          ViewModelProvider.Factory factory2;
          ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.$this_viewModelFactoryProvider).getValue();
          HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
          if (hasDefaultViewModelProviderFactory2 == null || (factory2 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) == null) {
            factory2 = fragment.getDefaultViewModelProviderFactory();
          }
          return factory2;
      }
    }
  }
