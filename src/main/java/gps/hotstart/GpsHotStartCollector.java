package gps.hotstart;

import Pf.y_2;
import Pf.z_2;

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;

import kotlin.jvm.functions.Function2;

import qf.o_2;

import xf.i_2;

/**
 * Coroutine body that launches the hot-start collector as a child of the scope it receives.
 */
public final class GpsHotStartCollector extends i_2 implements Function2 {
    public Object scope;
    public final GpsHotStartFragment fragment;

    public GpsHotStartCollector(GpsHotStartFragment fragment, vf.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final vf.e_2 create(Object value, vf.e_2 completion) {
        // Each run gets a new instance holding the scope passed in, so concurrent runs share no
        // scope field.
        GpsHotStartCollector collector = new GpsHotStartCollector(this.fragment, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GpsHotStartCollector) this.create((y_2) scope, (vf.e_2) completion)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineState = wf.a_2.COROUTINE_SUSPENDED;

        d5.f_2.D($result);
        // Launches without waiting, so this body returns at once while the child keeps collecting
        // until the scope is cancelled.
        z_2.s(
                (y_2) this.scope,
                null,
                0,
                new HotStartCollector(this.fragment, null),
                3
        );
        return o_2.a;
    }
}
