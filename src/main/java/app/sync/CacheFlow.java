/*
 * Wraps a source flow so that every value it emits goes through a SportGoalEmitter, built from the
 * stored id, time, repository and mode, before it reaches the downstream collector. The source
 * drives all collection, and this class keeps no state beyond its constructor arguments.
 */
package app.sync;

import app.data.dao.ConfigFlowBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CacheFlow implements Flow {
   public final ConfigFlowBuilder source;
   public final Long id;
   public final long time;
   public final SportRepository repository;
   public final int mode;

   public CacheFlow(final ConfigFlowBuilder source, final Long id, final long time, final SportRepository repository, final int mode) {
      this.source = source;
      this.id = id;
      this.time = time;
      this.repository = repository;
      this.mode = mode;
   }

   @Override
   public final Object collect(final FlowCollector collector, final Continuation completion) {
      Object collect = this.source.collect(new SportGoalEmitter(collector, this.id, this.time, this.repository, this.mode), completion);
      // A suspended marker must be returned unchanged so that the caller suspends too; any other
      // completion reports Unit.
      return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
   }
}
