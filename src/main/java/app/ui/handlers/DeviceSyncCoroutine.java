package app.ui.handlers;

import com.pritezo.melritec.pro.ui.DeviceFragment;

import app.call.ContactsCall;
import app.config.AgentSettings;
import app.config.ByteMatcher;
import app.config.ConfigFunction;
import app.device2.DeviceManagerImpl;
import app.functions.ComputationScheduler;
import app.listener.Listener;
import app.rx.disposables.DisposeHelper;
import app.rx.observers.CallbackObserver;
import kotlin.ResultKt;
import app.stream.ConnectionObservable;
import app.stream.SubscribeOperator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine started from DeviceFragment: sends a request to the device and
// subscribes to the responses carrying command 26 until the fragment's scope is cancelled.
public final class DeviceSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    private final DeviceFragment fragment;
    private int label;
    private CallbackObserver subscription;

    public DeviceSyncCoroutine(DeviceFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return new DeviceSyncCoroutine(fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeviceSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 1) {
            // Resumed only by the scope's cancellation: the subscription is released so the
            // listener no longer receives or holds the fragment.
            DisposeHelper.dispose(subscription);
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // A failed result is rethrown before any device work starts.
        ResultKt.throwOnFailure(obj);
        DeviceFragment deviceFragment = fragment;
        AgentSettings agent = (AgentSettings) ((DeviceManagerImpl) deviceFragment.getDeviceManager()).connection.value;
        // Only messages tagged with command byte 26 pass, and ConfigFunction then maps them.
        ByteMatcher matcher = new ByteMatcher((byte) 26);
        ConnectionObservable observable = agent.messages.filter(matcher).map(new ConfigFunction(agent, 5));
        SubscribeOperator operator = new SubscribeOperator(observable, 1);
        // The request stream comes first and the response stream second. Both are delivered to
        // Listener 3 on the fragment.
        subscription = ContactsCall.concat(ContactsCall.from(agent.request()), operator)
                .subscribe(new Listener(3, deviceFragment), ComputationScheduler.errorHandler,
                        ComputationScheduler.emptyAction);
        // The work continues in the subscription; this coroutine waits for the scope's
        // cancellation to release it.
        label = 1;
        return kotlinx.coroutines.DelayKt.awaitCancellation(this);
    }
}
