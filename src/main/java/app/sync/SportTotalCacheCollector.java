/*
 * Coroutine body run for each SportTotalCache value it is handed: it logs the cache and launches a
 * save on the repository's application scope when the cache belongs to another user or has a
 * nonzero status. The user id, previous total and repository travel with the collector; create
 * copies them into a fresh instance for each value, and invoke runs that instance at once.
 */
package app.sync;

import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import logging.Logger;

import kotlin.ResultKt;

public final class SportTotalCacheCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object cache;
    public final long userId;
    public final SportRepository repo;
    public final long previousTotal;

    public SportTotalCacheCollector(
            long userId,
            long previousTotal,
            SportRepository repo,
            Continuation continuation
    ) {
        super(2, continuation);
        this.userId = userId;
        this.repo = repo;
        this.previousTotal = previousTotal;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SportTotalCacheCollector suspendLambda = new SportTotalCacheCollector(this.userId,
                this.previousTotal, this.repo, completion);
        // The incoming cache is parked on the new instance, where invokeSuspend reads it back.
        suspendLambda.cache = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // invoke ignores what invokeSuspend returns and always yields Unit.
        SportTotalCacheCollector collector = (SportTotalCacheCollector) this.create((SportTotalCache) var1, (Continuation) var2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SportTotalCache cache = (SportTotalCache) this.cache;
        Timber.Forest logger = Timber.Forest;
        logger.tag("SportRepository");
        logger.d("total cache:%s", cache.toString());
        // Example: with userId 7, a cache for user 7 with status 0 is left alone, while status 1
        // or a cache for user 8 triggers a save with the stored previousTotal.
        if ((cache.userId != this.userId) || (cache.status != 0)) {
            SportRepository sportRepository = this.repo;
            com.bumptech.glide.d_2.o(sportRepository.applicationScope, (scope, continuation) -> new SportTotalCacheSaver(this.previousTotal, this.userId, sportRepository).save(continuation));
        }
        return Unit.INSTANCE;
    }
}
