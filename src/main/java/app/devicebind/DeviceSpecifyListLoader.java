/*
 * Coroutine body that renders each AsyncState of the device list into the fragment. With a
 * non-empty list it fills the adapter and hides the loading view; otherwise it shows a loading or
 * text state. invoke creates a new instance per state through create and runs invokeSuspend at
 * once.
 */
package app.devicebind;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Loading;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceSpecifyListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final DeviceSpecifyFragment fragment;

    public DeviceSpecifyListLoader(final DeviceSpecifyFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        final DeviceSpecifyListLoader deviceSpecifyListLoader = new DeviceSpecifyListLoader(this.fragment, continuation);
        deviceSpecifyListLoader.result = result;
        return deviceSpecifyListLoader;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DeviceSpecifyListLoader deviceSpecifyListLoader = (DeviceSpecifyListLoader) this.create((AsyncState) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        deviceSpecifyListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final AsyncState asyncState = (AsyncState) this.result;
        // invoke() on the Async yields its value or null; null and an empty list both take the
        // else branch.
        final List list = (List) asyncState.async.invoke();
        final DeviceSpecifyFragment fragment = this.fragment;
        final Async async = asyncState.async;
        if (list != null && !list.isEmpty()) {
            // The swipe spinner stays on only while a reload is Loading and a list is already
            // present; for example, Loading with three devices shows both the list and the
            // spinner.
            fragment.getBinding().refreshLayout.setRefreshing(async instanceof Loading);
            fragment.getBinding().loadingView.setVisibility(8);
            final Dc.u_2 adapter = fragment.adapter;
            // Replaces the list held in the adapter's b field, then redraws every row with
            // notifyDataSetChanged.
            adapter.b = list;
            adapter.notifyDataSetChanged();
        }
        else {
            // Without items the spinner stops and the loading view takes over: Loading shows its
            // progress, and any other state, such as an empty success, shows a fixed text
            // resource.
            fragment.getBinding().refreshLayout.setRefreshing(false);
            if (async instanceof Loading) {
                fragment.getBinding().loadingView.showLoading();
            }
            else {
                fragment.getBinding().loadingView.showText(2132084914);
            }
        }
        return Unit.INSTANCE;
    }
}
