/*
 * A one-argument callback that clears one job field on the owning DataRepository2, chosen by the
 * code given at construction. The codes are 0 refresh, 1 merge, 2 range, 3 sum, 4 span, 5 save, 6
 * process and 7 collect, and any other code clears the load job. The argument is only cast to
 * Throwable and is otherwise ignored.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFieldHandler extends Lambda
		implements Function1 {

	public final int current;

	public final DataRepository2 owner;

	public ClearFieldHandler(DataRepository2 f0, int argCount) {
		super(1);
		current = argCount;
		owner = f0;
	}

	@Override
	public final Object invoke(Object p1) {
		// An argument that is not a Throwable throws ClassCastException before the field is
		// cleared.
		switch (current) {
			default: {
				Throwable throwable = (Throwable) p1;
				owner.loadJob = null;
				return Unit.INSTANCE;
			}
			case 0: {
				Throwable it = (Throwable) p1;
				owner.refreshJob = null;
				return Unit.INSTANCE;
			}
			case 1: {
				Throwable it = (Throwable) p1;
				owner.mergeJob = null;
				return Unit.INSTANCE;
			}
			case 2: {
				Throwable it = (Throwable) p1;
				owner.rangeJob = null;
				return Unit.INSTANCE;
			}
			case 3: {
				Throwable it = (Throwable) p1;
				owner.sumJob = null;
				return Unit.INSTANCE;
			}
			case 4: {
				Throwable it = (Throwable) p1;
				owner.spanJob = null;
				return Unit.INSTANCE;
			}
			case 5: {
				Throwable it = (Throwable) p1;
				owner.saveJob = null;
				return Unit.INSTANCE;
			}
			case 6: {
				Throwable it = (Throwable) p1;
				owner.processJob = null;
				return Unit.INSTANCE;
			}
			case 7: {
				Throwable it = (Throwable) p1;
				owner.collectJob = null;
				return Unit.INSTANCE;
			}
		}
	}
}
