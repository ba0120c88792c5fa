/*
 * Part of the app server stand-in (see AppServer): the catalogs, served from a folder.
 */
package stubserver;

import com.google.gson.JsonElement;

import java.io.File;

public final class Catalogs {

    private final File dir;

    Catalogs(File dir) {
        this.dir = dir;
    }

    JsonElement answer(AppServer.Request request) {
        throw new AppServer.Refused(AppServer.FAILED, "no such path: " + request.path);
    }
}
