/*
 * Manages one OkHttp WebSocket to the url field, with a state code and a handler on the main
 * looper. connect sets state 3, clears queued handler messages, and opens a socket whose
 * SpeechWebSocketListener is bound to this client. disconnect closes the socket, sets state 2 and
 * clears the handler again. sendMessage writes text only when a socket exists, and ClosureHandler
 * calls disconnect only in state 1.
 */
package chat;

import app.device2.DeviceManager;

import app.device.DeviceMessageHandler;

import com.daltenix.ctc.SpeechWebSocketListener;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class WebSocketClient {

    public final OkHttpClient client;

    /**
     * Starts empty and must be set before connect, since OkHttp's Request.Builder rejects a blank
     * url.
     */
    public String url;

    public String content;

    public DeviceManager deviceManager;

    public WebSocket webSocket;
    // 1 = open, 2 = closed, 3 = connecting
    public int state;
    public final DeviceMessageHandler handler;
    public boolean active;

    public WebSocketClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Reads, writes and connects each time out after six seconds. A ping every 20 seconds lets
        // OkHttp notice a dead connection.
        this.client = builder.readTimeout(6L, timeUnit).writeTimeout(6L, timeUnit).connectTimeout(6L, timeUnit).pingInterval(20L, timeUnit).build();
        this.url = "";
        this.content = "";
        this.state = 2;
        this.handler = new DeviceMessageHandler(this, Looper.getMainLooper(), 9);
    }

    public final void connect() {
        this.state = 3;
        // Clears anything queued earlier so it cannot run against the new connection attempt.
        this.handler.removeCallbacksAndMessages(null);
        Request request = new Request.Builder().url(this.url).build();
        SpeechWebSocketListener listener = new SpeechWebSocketListener(2, this);
        this.webSocket = this.client.newWebSocket(request, listener);
    }

    public final void disconnect(String reason) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("WebSocketClient");
        logger.i("disConnect reason= ".concat(reason));
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code. The state becomes 2 even when no socket
            // was ever opened.
            webSocket.close(1000, reason);
        }
        this.state = 2;
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void sendMessage(String message) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("WebSocketClient");
        logger.i("sendMessage msg = ".concat(message));
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            // With no socket the message is only logged, and the boolean from send is ignored.
            webSocket.send(message);
        }
    }
}
