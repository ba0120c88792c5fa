/*
 * Checks the retry policy passed to retryWhen: errors are resubscribed up to a maximum count, an
 * optional condition chooses which errors qualify, and after the last retry the original error is
 * passed on. A null condition retries every error. Each source counts its subscriptions, and that
 * count is how each test tells how many attempts were made.
 */
package com.pritezo.melritec.sdk.util;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The retry policy of the watch operations: a bounded number of delayed retries, with a condition. */
public class ObservableRetryDelayTest {

    private static Observable<String> failingTimes(AtomicInteger subscriptions, int failures, Throwable error) {
        // defer runs its supplier again on every subscription, so each retry increments the
        // counter; the first failures subscriptions error, and later ones emit "ok".
        return Observable.defer(() -> subscriptions.incrementAndGet() <= failures
                ? Observable.<String>error(error) : Observable.just("ok"));
    }

    @Test
    public void retriesUpToTheMaximumThenSucceeds() {
        AtomicInteger subscriptions = new AtomicInteger();
        // Three failures and at most three retries: the first attempt plus three retries makes
        // four subscriptions, and the fourth succeeds.
        String result = failingTimes(subscriptions, 3, new IOException("gatt 133"))
                .retryWhen(new ObservableRetryDelay(3, 1, null))
                .blockingFirst();
        assertEquals("ok", result);
        assertEquals(4, subscriptions.get());
    }

    @Test
    public void givesUpWithTheErrorAfterTheMaximum() {
        AtomicInteger subscriptions = new AtomicInteger();
        IOException error = new IOException("gatt 133");
        // Ten failures but only two retries: three subscriptions, after which the same error
        // object reaches the subscriber.
        failingTimes(subscriptions, 10, error)
                .retryWhen(new ObservableRetryDelay(2, 1, null))
                .test().awaitDone(5, TimeUnit.SECONDS).assertError(error);
        assertEquals(3, subscriptions.get());
    }

    @Test
    public void anErrorTheConditionRefusesIsNotRetried() {
        AtomicInteger subscriptions = new AtomicInteger();
        IllegalStateException error = new IllegalStateException("not connected");
        // The condition accepts only IOException, so the IllegalStateException ends the stream
        // after the first subscription.
        failingTimes(subscriptions, 10, error)
                .retryWhen(new ObservableRetryDelay(5, 1, t -> t instanceof IOException))
                .test().awaitDone(5, TimeUnit.SECONDS).assertError(error);
        assertEquals(1, subscriptions.get());
    }
}
