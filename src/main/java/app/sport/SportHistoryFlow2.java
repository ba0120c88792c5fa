/*
 * Flow wrapper that does nothing until collected. On collect it subscribes to the upstream
 * ChatFlow through a SportHistoryFlow collector, built from the downstream collector, the
 * SportTotal, the repository and the view model. Every upstream value therefore passes through
 * that collector before reaching the caller, and each collect call subscribes to upstream again.
 */
package app.sport;

import app.sync.SportRepository;

import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flows.ChatFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SportHistoryFlow2 implements ChatFlow
{
    public final ChatFlow upstream;
    public final SportTotal total;
    public final SportRepository dependencies;
    public final SportHistoryViewModel model;

    public SportHistoryFlow2(
            ChatFlow upstream,
            SportTotal total,
            SportRepository dependencies,
            SportHistoryViewModel model
    ) {
        this.upstream = upstream;
        this.total = total;
        this.dependencies = dependencies;
        this.model = model;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object o = upstream.collect(new SportHistoryFlow(collector, total, dependencies, model), continuation);
        // A suspension marker is passed through unchanged so the caller suspends, and any other
        // completion is reported as Unit.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED
                ? o
                : Unit.INSTANCE;
    }
}
