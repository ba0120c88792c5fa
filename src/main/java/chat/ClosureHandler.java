/*
 * Closes the client with reason "Normal closure" only when its state is 1. In any other state,
 * close does nothing.
 */
package chat;

public final class ClosureHandler {

    public final WebSocketClient client;

    public ClosureHandler(WebSocketClient client) {
        this.client = client;
    }

    public final void close() {
        WebSocketClient client = this.client;
        if (client.state == 1) {
            client.disconnect("Normal closure");
        }
    }
}
