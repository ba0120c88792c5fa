/*
 * Represents a question-and-answer entry identified by its uuid, with a reassignable answer, path
 * and playing flag. Identity rests on the uuid: equals and hashCode ignore every other field.
 */
package entity;

import app.core.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DraviRelEntity {
    public final String ask;
    public String answer;
    public boolean isPlaying;
    public String path;
    public final String url;
    public final String uuid;

    public DraviRelEntity(String uuid, String ask, String answer, String path, String url) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(url, "url");
        this.ask = ask;
        this.answer = answer;
        this.path = path;
        this.url = url;
        this.uuid = uuid;
        // isPlaying always starts false and is not a constructor parameter.
        this.isPlaying = false;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DraviRelEntity)) {
            return false;
        }
        // Entries with the same uuid are equal whatever their other fields; otherwise the call
        // falls back to Object.equals, which is true only for the same instance.
        if (Intrinsics.areEqual(this.uuid, ((DraviRelEntity) o).uuid)) {
            return true;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses only uuid, so the hash stays consistent with equals and is unchanged when answer,
        // path or isPlaying are reassigned.
        return this.uuid.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DraviRelEntity(uuid=");
        builder.append(this.uuid);
        builder.append(", ask=");
        CommonUtils.appendAll(builder, this.ask, ", answer=", this.answer, ", path=");
        return builder.append(this.path).append(", url=").append(this.url).append(", isPlaying=").append(this.isPlaying).append(")").toString();
    }
}
