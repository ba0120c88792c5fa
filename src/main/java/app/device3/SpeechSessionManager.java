/*
 * Keeps the state that all speech-session code shares for one connector. This is the single
 * active-session slot, the subject that announces new sessions, and the event subject that exit
 * events go to. The constructor builds a type 0 SpeechEventRelay bound to itself, which runs
 * session create, close and exit. It also subscribes to device-storage changes and to filtered
 * notification packets, each handled by a consumer bound to this manager.
 */
package app.device3;

import app.connector.FcConnector;

import consumers.IndexedConsumer;

import defaults.EmptyAction;
import defaults.FunctionDefaults;

import disposables.DisposableBag;

import errorhandling.ErrorConsumer;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Stream;

import kotlin.jvm.internal.Intrinsics;

import subjects.EventSubject;
import subjects.SessionSubject;

public final class SpeechSessionManager {
    public volatile SpeechController controller;
    public final FcConnector connector;
    public final EventSubject events;
    /**
     * Holds at most one CommandSession. createSession fills it with compareAndSet from null, and
     * the session's finish callback empties it.
     */
    public final AtomicReference activeSession;
    public final SessionSubject sessionSubject;
    public volatile int state;
    public final SpeechEventRelay relay;

    public SpeechSessionManager(FcConnector connector, EventSubject events) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.events = events;
        activeSession = new AtomicReference<>(null);
        sessionSubject = new SessionSubject();
        DisposableBag disposables = new DisposableBag();
        // Starts in state 3.
        state = 3;
        relay = new SpeechEventRelay(0, this);
        // Storage changes are watched together with the current device info and handled by an
        // IndexedConsumer of kind 1.
        Stream changes = connector.storage.observeChanges().boundTo(connector.storage.deviceInfo);
        IndexedConsumer consumer = new IndexedConsumer(1, this);
        ErrorConsumer onError = FunctionDefaults.ON_ERROR_MISSING;
        EmptyAction onComplete = FunctionDefaults.EMPTY_ACTION;
        disposables.add(changes.subscribe(consumer, onError, onComplete));
        // Only packets that pass PACKET_FILTER reach SpeechPacketConsumer; errors go to the shared
        // error logger.
        disposables.add(connector.rxClient.notifications.filter(SpeechStreamHelpers.PACKET_FILTER).subscribe(new SpeechPacketConsumer(0, this), SpeechStreamHelpers.ERROR_LOGGER, onComplete));
    }
}
