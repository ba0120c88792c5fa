/*
 * Adapts one Rx observer to three kinds of consumer chosen by mode. In mode 0 the first
 * subscription is kept in a shared reference, elements are sent to a coroutine producer scope and
 * termination finishes a result sink. In mode 1 the subscription and elements are ignored, and
 * completion emits the packet's payload once and completes the event. Other modes store the
 * subscription through a disposal helper and pass every signal on to a downstream. Errors in every
 * mode go straight to the target.
 */
package app.flow3;

import io.reactivex.rxjava3.core.Observer;

import app.util.result.ResultSink;
import app.util.result.CoroutineScopeSong;

import app.dispatch3.DispatchEvent;

import app.bluetooth.BluetoothPacket;

import app.download.AsrClient;

import app.rx.disposal.DisposableRefs;

import app.rx.container.DisposableSlot;

import app.rx.downstream.DownstreamSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer whose behaviour is selected by {@link #mode}: 0 feeds a producer scope,
 * 1 emits a packet's payload on completion, 2 and above forward to a downstream.
 */
public final class ModeSubscriber implements Observer {
    /**
     * Mode 2 expects a slot as source and a downstream subscriber as target; any other value above
     * 1 expects an atomic reference and a plain observer.
     */
    public final int mode;
    public final Object source;
    public final Object target;

    public ModeSubscriber(Object target, AtomicReference reference, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = reference;
    }

    public ModeSubscriber(BluetoothPacket packet, DispatchEvent event) {
        // The packet constructor fixes mode 1; the other constructor accepts any mode.
        this.mode = 1;
        this.source = packet;
        this.target = event;
    }

    private final void discard(final Disposable disposable) {
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        switch (this.mode) {
            case 0: {
                AtomicReference reference = (AtomicReference) this.source;
                // Only the first subscription is kept; later ones are disposed
                if (!reference.compareAndSet(null, disposable)) {
                    disposable.dispose();
                }
                return;
            }
            case 1:
                break;
            case 2: {
                DisposableRefs.attach((DisposableSlot) this.source, disposable);
                break;
            }
            default: {
                DisposableRefs.setResource((AtomicReference) this.source, disposable);
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0: {
                ((ResultSink) this.target).finish(null);
                return;
            }
            case 1: {
                final byte[] payload = ((BluetoothPacket) this.source).payload;
                final DispatchEvent event = (DispatchEvent) this.target;
                // The payload is emitted once, at completion, whatever elements came before, since
                // onNext ignores them in this mode.
                event.onNext(payload);
                event.onComplete();
                return;
            }
            case 2:
                ((DownstreamSubscriber) this.target).onComplete();
                return;
            default:
                ((Observer) this.target).onComplete();
                return;
        }
    }

    @Override
    public final void onError(final Throwable error) {
        switch (this.mode) {
            case 0: {
                ((ResultSink) this.target).finish(error);
                return;
            }
            case 1:
                ((DispatchEvent) this.target).onError(error);
                return;
            case 2:
                ((DownstreamSubscriber) this.target).onError(error);
                return;
            default:
                ((Observer) this.target).onError(error);
                return;
        }
    }

    @Override
    public final void onNext(final Object element) {
        switch (this.mode) {
            case 0:
                // An InterruptedException from sendData is swallowed, so the observer keeps
                // receiving after an interrupt.
                try {
                    AsrClient.sendData((CoroutineScopeSong) this.target, element);
                } catch (final InterruptedException ignored) {
                    // Interrupted while sending: the element is dropped
                }
                return;
            case 1:
                // Elements are ignored in mode 1; only completion leads to an emission.
                return;
            case 2:
                ((DownstreamSubscriber) this.target).onNext(element);
                return;
            default:
                ((Observer) this.target).onNext(element);
                return;
        }
    }
}
