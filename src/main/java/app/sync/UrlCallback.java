/*
 * A one-argument callback that takes a non-null String, stores it in holder, and then blocks the
 * calling thread in runBlocking until a coroutine finishes. That coroutine receives the owner, the
 * tag and both object references. Code 0 runs a PairEmitter; any other code runs a PairCollector,
 * which gets the two references in the opposite order.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UrlCallback extends Lambda
		implements Function1 {

	public final int current;

	public final Ref.ObjectRef holder;

	public final Rf.m_2 owner;

	public final String tag;

	public final Ref.ObjectRef playHolder;

	public UrlCallback(Ref.ObjectRef filter, Rf.m_2 classTag, String onReceive, Ref.ObjectRef ringPlay, int isPlaying) {
		super(1);
		current = isPlaying;
		holder = filter;
		owner = classTag;
		tag = onReceive;
		playHolder = ringPlay;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (current) {
			default: {
				String playUrl = (String) p1;
				// A null argument throws at this check before holder is changed.
				Intrinsics.checkNotNullParameter(playUrl, "playUrl");
				holder.element = playUrl;
				Ref.ObjectRef msg = playHolder;
				Rf.m_2 repository = owner;
				String binding = tag;
				// runBlocking returns only after the coroutine completes, so the caller's thread
				// is held for its whole run.
				kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PairCollector(repository, binding, msg, holder, null));
				return Unit.INSTANCE;
			}
			case 0: {
				String result = (String) p1;
				Intrinsics.checkNotNullParameter(result, "result");
				holder.element = result;
				Ref.ObjectRef msg = playHolder;
				Rf.m_2 repository = owner;
				String binding = tag;
				kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PairEmitter(repository, binding, holder, msg, null));
				return Unit.INSTANCE;
			}
		}
	}
}
