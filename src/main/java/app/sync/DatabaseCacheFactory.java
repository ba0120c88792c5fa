/*
 * Zero-argument factory that builds a SportRecordPagingSource for a fixed cache key, using
 * SportRepository's database.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DatabaseCacheFactory extends Lambda implements Function0 {
    public final long $cacheKey;
    public final SportRepository this$0;

    public DatabaseCacheFactory(long cacheKey, SportRepository owner) {
        super(0);
        this.$cacheKey = cacheKey;
        this.this$0 = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SportRepository sportRepository = this.this$0;
        long cacheKey = this.$cacheKey;
        // The database is read when invoke runs, not at construction, and every call returns a new
        // source, so no source instance is shared between calls.
        AppDatabase appDatabase = sportRepository.database;
        return new SportRecordPagingSource(cacheKey, appDatabase);
    }
}
