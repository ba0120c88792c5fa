/*
 * A no-argument action whose effect is chosen by the description code given at construction,
 * applied to the object held in the inherited field b. Code 4 passes TRUE to w on b's field c,
 * while code 5 and any unlisted code pass FALSE. Codes 1 and 2 call d on b, code 3 closes a
 * real-time call, and code 0 refreshes a paging source's source; every branch returns Unit.
 */
package app.sync;

import androidx.activity.B_2;
import com.daltenix.ctc.interfaces.IRealTimeCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAction extends Ff.h_2
		implements Function0 {

	public final int current;

	public ClearAction(int ring, Object filter, Class actionController, String lastFrameId, String shouldClear, int clear, int description) {
		super(ring, filter, actionController, lastFrameId, shouldClear, clear);
		current = description;
	}

	@Override
	public final Object invoke() {
		// b must be of the type that its code's branch casts to, or the cast throws
		// ClassCastException before any effect happens.
		switch (current) {
			default: {
				m2.j0_2 pair = (m2.j0_2) this.b;
				Boolean isMounted = Boolean.FALSE;
                pair.c.w(isMounted);
				return Unit.INSTANCE;
			}
			case 2: {
				B_2 activityResultRegistry = (B_2) this.b;
                activityResultRegistry.d();
				return Unit.INSTANCE;
			}
			case 1: {
				B_2 activityResultRegistry = (B_2) this.b;
                activityResultRegistry.d();
				return Unit.INSTANCE;
			}
			case 5: {
				m2.j0_2 pair = (m2.j0_2) this.b;
				Boolean isMounted = Boolean.FALSE;
                pair.c.w(isMounted);
				return Unit.INSTANCE;
			}
			case 4: {
				m2.j0_2 pair = (m2.j0_2) this.b;
				Boolean isMounted = Boolean.TRUE;
                pair.c.w(isMounted);
				return Unit.INSTANCE;
			}
			case 3: {
				((IRealTimeCall) this.b).onClose();
				return Unit.INSTANCE;
			}
			case 0: {
                SportRecordPagingSource pair = (SportRecordPagingSource) this.b;
                pair.source.refresh();
				return Unit.INSTANCE;
			}
		}
	}
}
