/*
 * Holds a question and its answer for a user, along with a uuid, a path and a url; id and ask are
 * final while the other fields can be reassigned. Equality compares all seven fields and hashCode
 * chains the same fields, so reassigning userId, uuid, answer, path or url changes both results.
 */
package entity;

import app.core.CommonUtils;
import helpers.DateColumnBinder;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class DraviRelData {

    public final int id;

    /**
     * An int, unlike the long user IDs in most of these entities.
     */
    public int userId;

    public String uuid;

    public final String ask;

    public String answer;

    public String path;

    public String url;

    public DraviRelData(int id, int userId, String uuid,
            String ask, String answer, String path,
            String url) {
        // The five strings are checked for null before assignment, which hashCode relies on when
        // it dereferences url directly.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.userId = userId;
        this.uuid = uuid;
        this.ask = ask;
        this.answer = answer;
        this.path = path;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraviRelData)) {
            return false;
        }
        DraviRelData draviRelData = (DraviRelData) other;
        if (this.id != draviRelData.id) {
            return false;
        }
        if (this.userId != draviRelData.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, draviRelData.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ask, draviRelData.ask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, draviRelData.answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, draviRelData.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, draviRelData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id times 31 plus userId, times 31, is mixed in turn with uuid, ask, answer and path, and
        // url's hash is added last; e.g. id 1 and userId 2 start the chain at (31+2)*31 = 1023.
        return this.url.hashCode() + DateColumnBinder.mixString(DateColumnBinder.mixString(DateColumnBinder.mixString(DateColumnBinder.mixString(((this.id * 31) + this.userId) * 31, 31, this.uuid), 31, this.ask), 31, this.answer), 31, this.path);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DraviRelData(id=");
        builder.append(this.id).append(", userId=").append(this.userId).append(", uuid=");
        builder.append(this.uuid);
        builder.append(", ask=");
        CommonUtils.appendAll(builder, this.ask, ", answer=", this.answer, ", path=");
        return StringBuilders.appendPairTail(builder, this.path, ", url=", this.url, ")");
    }
}
