/*
 * Runs the authentication step of a device session over an FC protocol queue. execute reads the
 * mode settings under the instance lock and picks one of three flows: a login, a bind, or a login
 * whose errors are mapped into a bind attempt. It then subscribes that flow with an observer that
 * reports to the given task and device context. loginAuth and bindAuth each pair a reply listener,
 * limited to 15 seconds, with the sending of an auth request built from userId. createToken keeps
 * a base-36 timestamp in shared preferences under a key derived from its argument.
 */
package app.ble.ops;

import observable.CancelableTask;
import observable.CombineSource;
import observable.MappedFlow;
import observable.MappedObservable;
import observable.MappedSource;
import observable.ObserverWrapper;

import app.data.dao.DeviceContext;
import internal.ComputationScheduler;
import composite.TimeoutOperator;
import app.data.callables.ObservableOperator;
import reactive.SourceObservable;
import app.sport.ActionRunnable;
import ble.connection.AuthMode;
import fc.packet.Packet;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import format.HexFormat;
import command.DateUtils;
import app.util.TaggedDispatcher;
import protocol.FcProtocolQueue;
import timber.log.Timber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import fc.operation.FcProtocolOperation;
import fc.operation.OperationNextObserver;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class FcAuthenticator extends FcProtocolOperation {
    public final SharedPreferences prefs;
    public volatile boolean ready = true;
    public boolean autoMode = true;
    public String userId = "";
    public volatile String token = null;
    public AuthMode authMode = AuthMode.AUTO;

    public FcAuthenticator(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override // fc.operation.FcProtocolOperation
    public final void execute(CancelableTask cancelableTask, DeviceContext deviceContext, FcProtocolQueue fcProtocolQueue) {
        SourceObservable mappedFlow;
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        AuthMode authMode;
        synchronized (this) {
            // With autoMode on, the stored mode is used unchanged. With it off, AUTO stays AUTO
            // and every other mode becomes LOGIN, so autoMode false with authMode BIND gives
            // LOGIN; BIND is reached only while autoMode is true.
            if (this.autoMode) {
                authMode = this.authMode;
            } else {
                AuthMode authMode2 = this.authMode;
                authMode = AuthMode.AUTO;
                if (authMode2 != authMode) {
                    authMode = AuthMode.LOGIN;
                }
            }
        }
        OperationNextObserver operationNextObserver = new OperationNextObserver(cancelableTask, deviceContext);
        // LOGIN and BIND each run a single flow; AUTO and any other value take the default branch,
        // the only caller that passes true to loginAuth.
        switch (authMode) {
            case LOGIN:
                mappedFlow = loginAuth(fcProtocolQueue, deviceContext, false);
                break;
            case BIND:
                mappedFlow = bindAuth(fcProtocolQueue, deviceContext);
                break;
            default:
                // a failed login falls back to binding when the device rejected it
                CombineSource combineSource = new CombineSource(loginAuth(fcProtocolQueue, deviceContext, true), ComputationScheduler.contextProvider, PacketFilter.ackFilter, ComputationScheduler.consumers, ComputationScheduler.consumers);
                // FcTaskMapper kind 0 receives the login error: a ProtocolRuntimeException is
                // replaced by the bindAuth flow, while any other error is rethrown as
                // IllegalStateException carrying the original's text.
                mappedFlow = new MappedSource(combineSource, new FcTaskMapper(0, this, fcProtocolQueue, deviceContext), 2);
                break;
        }
        ActionRunnable actionRunnable = new ActionRunnable(1, this);
        try {
            mappedFlow.subscribe(new ObserverWrapper(operationNextObserver, ComputationScheduler.contextProvider, ComputationScheduler.contextProvider, actionRunnable, ComputationScheduler.consumers));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            com.bumptech.glide.e_2.o(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public final TimeoutOperator bindAuth(FcProtocolQueue fcProtocolQueue, DeviceContext deviceContext) {
        Timber.Forest.tag("Fc#AuthOperation");
        Timber.Forest.d("doBindAuth");
        Packet packet = DateUtils.buildAuthRequest(this.userId, true);
        Packet packet2 = new Packet((byte) 3, (byte) 18, null);
        // Only the reply with command 3, key 18 is taken; the stream errors if none arrives within
        // 15 seconds, and the reply is mapped through BleStepFunction kind 0 with this
        // authenticator and the queue.
        MappedObservable mappedObservable = new MappedFlow(fcProtocolQueue.source().filter(new TaggedDispatcher(6, packet2)), 1).timeout(15L, TimeUnit.SECONDS).publish().map(new BleStepFunction(0, this, fcProtocolQueue));
        PacketObservable packetObservable = new PacketObservable(fcProtocolQueue, packet, deviceContext, 0);
        return new TimeoutOperator(mappedObservable, new ObservableOperator(4, packetObservable));
    }

    public final TimeoutOperator loginAuth(FcProtocolQueue fcProtocolQueue, DeviceContext deviceContext, boolean z) {
        Timber.Forest.tag("Fc#AuthOperation");
        Timber.Forest.d("doLoginAuth:" + z);
        Packet packet = DateUtils.buildAuthRequest(this.userId, false);
        Packet packet2 = new Packet((byte) 3, (byte) 20, null);
        // Same chain as bindAuth but matching command 3, key 20, and LoginAuthFunction receives z,
        // which is true only on the AUTO path where the login error can lead on to binding.
        MappedObservable mappedObservable = new MappedFlow(fcProtocolQueue.source().filter(new PacketPredicate(packet2, 0)), 1).timeout(15L, TimeUnit.SECONDS).publish().map(new LoginAuthFunction(z, this, fcProtocolQueue));
        PacketObservable packetObservable = new PacketObservable(fcProtocolQueue, packet, deviceContext, 1);
        return new TimeoutOperator(mappedObservable, new ObservableOperator(4, packetObservable));
    }

    public final String createToken(String str) {
        // Colons are stripped for the key, so "12:34:56" becomes "123456" and the entry is stored
        // as token2_123456.
        String replace = StringUtils.replace(str, ":", "");
        long currentTimeMillis = System.currentTimeMillis();
        HexFormat.checkRadix(36);
        // The current time in milliseconds is written in base 36; for example 36 ms would give
        // "10" and 1295 ms "zz".
        String l = Long.toString(currentTimeMillis, 36);
        Intrinsics.checkNotNullExpressionValue(l, "toString(this, checkRadix(radix))");
        this.prefs.edit().putString("token2_" + replace, l).apply();
        return l;
    }
}
