/*
 * Makes the connect step run one protocol operation on the connection handle and return its call
 * wrapped in a ChatCall. The handler passed at construction is never invoked. Its presence alone
 * decides whether failures are retried.
 */
package app.connector;

import app.ecg.dispatch.ClickNoop;

import ble.connection.ConnectionFactory;
import ble.connection.DeviceConnector;
import ble.session.ConnectionHandle;

import fc.operation.FcProtocolOperation;

import kotlin.jvm.internal.Intrinsics;

import reactive.ContactsCall;
import reactive.Result2;
import reactive.observable.ChatCall;

import retry.RetryDelay;

public final class OperationConnector implements ConnectionFactory {

    public final FcProtocolOperation operation;
    public final ConnectStateHandler delayPolicy;

    public OperationConnector(FcProtocolOperation fcProtocolOperation, ConnectStateHandler connectStateHandler) {
        Intrinsics.checkNotNullParameter(fcProtocolOperation, "operation");
        this.operation = fcProtocolOperation;
        this.delayPolicy = connectStateHandler;
    }

    @Override
    public final Result2 connect(DeviceConnector connector, ConnectionHandle connection) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(connection, "connection");
        ContactsCall operationCall = connection.execute(this.operation);
        Result2 chatCall = new ChatCall(operationCall);
        ConnectStateHandler connectStateHandler = this.delayPolicy;
        // Without a handler, the wrapped call is returned as is, so a failed operation fails the
        // connect step. With a handler, the call is retried through RetryDelay built with 3000 and
        // ClickNoop(20).
        if (connectStateHandler == null) {
            return chatCall;
        } else {
            RetryDelay triggerOperator = new RetryDelay(3000L, new ClickNoop(20), 0);
            Result2 result = chatCall.retryWith(triggerOperator);
            return result;
        }
    }
}
