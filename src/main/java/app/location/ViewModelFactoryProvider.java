/*
 * A no-argument function whose action is chosen by kind. Kind 0 detaches a Baidu location listener
 * and stops its client; every other kind resolves a ViewModelProvider.Factory for one fragment
 * type. owner and source are cast differently per kind, so the constructor arguments must match
 * the kind given, or invoke throws ClassCastException.
 */
package app.location;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackChatFragment;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * 0 stops location, 1 expects an AskPolicyFragment owner, 2 an AssistFragment, 3 a
     * FeedbackChatFragment, and any other value, including negatives, a FeedbackFragment.
     */
    public final int kind;
    /**
     * For kind 0 a BaiduLocationListener; for all other kinds a Lazy whose value is a
     * ViewModelStoreOwner.
     */
    public final Object source;
    public final Object owner;

    public ViewModelFactoryProvider(int kind, Object owner, Object source) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        switch (this.kind) {
            case 0:
                BaiduLocationProvider baiduLocationProvider = (BaiduLocationProvider) this.owner;
                // The listener is unregistered before the client is stopped, so it is detached
                // first; this branch returns Unit because it produces no factory.
                baiduLocationProvider.locationClient.unRegisterLocationListener((BaiduLocationListener) this.source);
                baiduLocationProvider.locationClient.stop();
                return unit;
            case 1:
                // Reading the Lazy may create the store owner at this moment. That owner's default
                // factory is preferred whenever it exposes one that is not null.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Fallback used when the store owner does not implement
                // HasDefaultViewModelProviderFactory or returns null: the owning fragment's own
                // default factory.
                defaultViewModelProviderFactory = ((AskPolicyFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 2:
                // Same lookup as kind 1, but the fallback comes from an AssistFragment owner.
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                if (factoryOwner2 != null && (defaultViewModelProviderFactory = factoryOwner2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((AssistFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 3:
                // Same lookup as kind 1, but the fallback comes from a FeedbackChatFragment owner.
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                if (factoryOwner3 != null && (defaultViewModelProviderFactory = factoryOwner3.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FeedbackChatFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Any kind not matched above lands here, so an unexpected kind with a different owner
            // type fails on the FeedbackFragment cast.
            default:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                if (factoryOwner4 != null && (defaultViewModelProviderFactory = factoryOwner4.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = ((FeedbackFragment) this.owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
