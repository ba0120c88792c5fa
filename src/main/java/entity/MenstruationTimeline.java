/*
 * Records a dated timeline event for a user, with an integer type and an optional extra string. An
 * entry of type 0 can turn its extra into a WhMenstruationConfig via Moshi in parseConfig; any
 * other type yields null there. Equality and hashing cover all five fields.
 */
package entity;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import helpers.DateColumnBinder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import text.StringBuilders;

import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig;

import java.util.Date;

public final class MenstruationTimeline {

    public final long id;

    public final long userId;

    public final Date date;

    public final int type;

    public final String extra;

    public MenstruationTimeline(long id, long userId, Date date,
            int type, String extra) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.type = type;
        this.extra = extra;
    }

    /**
     * Only type 0 carries a config as JSON in extra; a missing or unreadable one yields the default config.
     */
    public final WhMenstruationConfig parseConfig(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A nonzero type returns null before extra is read, so callers must handle null for
        // non-config entries.
        if (this.type != 0) {
            return null;
        }
        String json = this.extra;
        Object parsed = null;
        // A null extra skips parsing and leaves parsed null, which ends in a default config.
        if (json != null) {
            try {
                // An empty string is not handed to the adapter either and takes the same default
                // path.
                if (json.length() != 0) {
                    parsed = moshi.adapter(WhMenstruationConfig.class, Util.NO_ANNOTATIONS, null).fromJson(json);
                }
            } catch (Throwable error) {
                Timber.Forest.e(error);
                // The exception is logged and replaced with a Result.Failure marker, which the
                // instanceof check below turns into null, so a parse error never reaches the
                // caller.
                parsed = ResultKt.createFailure(error);
            }
        }
        // fromJson can itself return null for a JSON null literal; both that and the failure
        // marker lead to a fresh default config.
        WhMenstruationConfig config = (WhMenstruationConfig) (parsed instanceof Result.Failure ? null : parsed);
        if (config == null) {
            config = new WhMenstruationConfig();
        }
        return config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenstruationTimeline)) {
            return false;
        }
        MenstruationTimeline menstruationTimeline = (MenstruationTimeline) other;
        if (this.id != menstruationTimeline.id) {
            return false;
        }
        if (this.userId != menstruationTimeline.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, menstruationTimeline.date)) {
            return false;
        }
        if (this.type != menstruationTimeline.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, menstruationTimeline.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folded id times 31 plus folded userId, times 31, is mixed with date; type is then added
        // and the total multiplied by 31 before extra's hash, or 0, is added.
        int hash = (DateColumnBinder.mixObject(((((int) (this.id ^ (this.id >>> 32))) * 31) + ((int) (this.userId ^ (this.userId >>> 32)))) * 31, 31, this.date) + this.type) * 31;
        String extraText = this.extra;
        return hash + (extraText != null ? extraText.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MenstruationTimeline(id=").append(this.id).append(", userId=").append(this.userId)
                .append(", date=").append(this.date).append(", type=").append(this.type).append(", extra=");
        return StringBuilders.appendTail(this.extra, ")", builder);
    }
}
