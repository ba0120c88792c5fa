/*
 * Holds a list of Bluetooth GATT services, which DatabaseCallable kind 0 searches by
 * characteristic UUID. observeService turns the same list into a stream mapped by a
 * TaggedDispatcher that carries the requested UUID. It pairs that stream with a failing flow that
 * holds a ServiceNotFoundException naming the UUID.
 */
package app.data.callables;

import streams.ValueStream;
import streams.ContactsFlow;
import streams.ValueStreamAdapter;
import reactive.ContactsCall;
import reactive.CoroutineContextHolder;
import app.util.TaggedDispatcher;
import exceptions.ServiceNotFoundException;
import results.DelayedResult;

import java.util.List;
import java.util.UUID;

public final class GattServiceLocator {
    public final List services;

    public GattServiceLocator(List services) {
        this.services = services;
    }

    /**
     * The stream and the error flow are built right away, and both go into the returned
     * DelayedResult.
     */
    public final DelayedResult observeService(UUID uuid) {
        ValueStream stream = ContactsCall.toStream(this.services).map(new TaggedDispatcher(14, uuid));
        ValueStreamAdapter observable = new ValueStreamAdapter(stream);
        ContactsFlow errorFlow = CoroutineContextHolder.fail(new ServiceNotFoundException("BLE Service not found with UUID " + uuid));
        return new DelayedResult(0, observable, errorFlow);
    }
}
