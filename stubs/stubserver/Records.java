/*
 * Part of the app server stand-in (see AppServer).
 */
package stubserver;

import com.google.gson.JsonElement;

public final class Records {

    private final AppServer server;

    Records(AppServer server) {
        this.server = server;
    }

    JsonElement answer(AppServer.Request request) {
        throw new AppServer.Refused(AppServer.FAILED, "no such path: " + request.path);
    }
}
