/*
 * Suspend lambda that turns a SportTotal into the paged flow of history items for the view model's
 * user. invoke builds a fresh instance holding the total and runs it. invokeSuspend assembles a
 * PagerFlow from a QueryFunction over a DatabaseCacheFactory, a MiscHelpers value and, when the
 * user id is not empty, a SyncHolder. It then wraps that pager's flow in a SportHistoryFlow2 with
 * the same total, repository and view model. Nothing is queried here; work starts only when the
 * returned flow is collected.
 */
package app.sport;

import app.cache.MiscHelpers;
import app.jsbridge.TimeUtils;
import app.sync.DatabaseCacheFactory;
import app.sync.SportRepository;
import app.sync.SyncHolder;

import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import paging.PagerFlow;
import paging.QueryFunction;

import kotlin.jvm.functions.Function2;

public final class SportHistoryPagerFunction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final SportRepository dependencies;

    public Object total;
    public final SportHistoryViewModel model;

    public SportHistoryPagerFunction(SportRepository dependencies, SportHistoryViewModel model, Continuation continuation) {
        super(2, continuation);
        this.dependencies = dependencies;
        this.model = model;
    }

    @Override
    public final Object invoke(Object sportTotal, Object continuation) {
        return ((SportHistoryPagerFunction) create((SportTotal) sportTotal, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object total, Continuation continuation) {
        SportHistoryPagerFunction function = new SportHistoryPagerFunction(dependencies, model, continuation);
        function.total = total;
        return function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        SportTotal period = (SportTotal) this.total;
        // The user id is read each time the lambda runs, so every new total is paired with the
        // view model's current id.
        long id = model.userId;

        return new SportHistoryFlow2(
                new PagerFlow(
                        new QueryFunction(
                                new DatabaseCacheFactory(id, dependencies),
                                null

                        ),
                        new MiscHelpers(28),
                        TimeUtils.isEmptyId(id) ? null : new SyncHolder(id, dependencies.database, dependencies.remoteApi, dependencies.userHolder, dependencies.dataSource)

                ).flow,
                period,
                dependencies,
                model
        );
    }
}
