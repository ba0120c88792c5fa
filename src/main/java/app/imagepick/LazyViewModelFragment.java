/*
 * Fragment base that adds two lazily created values, obtained from DbUtil for this fragment, and
 * exposes each as a ToastUtil.
 */
package app.imagepick;

import app.timer.ToastUtil;

import support.DbUtil;

import kotlin.Lazy;

public abstract class LazyViewModelFragment extends BaseFragment2 {

    public LazyViewModelFragment() {
        super();
    }

    public LazyViewModelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily created values bound to this fragment
    public final Object primary = DbUtil.lazyPrimary(
            LazyViewModelFragment.this);
    public final Object secondary = DbUtil.lazySecondary(
            LazyViewModelFragment.this);

    /**
     * The Object field must hold a kotlin Lazy whose value is a ToastUtil. The first call creates
     * that value, and later calls return it.
     */
    public final ToastUtil getSecondary() {
        return (ToastUtil) ((Lazy)
                secondary).getValue();
    }

    public final ToastUtil getPrimary() {
        return (ToastUtil) ((Lazy) primary).getValue();
    }

}
