package app.data.fetch;

import com.pritezo.melritec.pro.ui.data.HeartRateFragment;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts the heart rate loader and the date observer as sibling jobs in the
 * given scope.
 */
public final class FragmentCollectionStarter extends xf.i_2 implements Function2 {
    public Object L$0;
    public final HeartRateFragment fragment;

    public FragmentCollectionStarter(HeartRateFragment heartRateFragment, vf.e_2 continuation) {
        super(2, continuation);
        this.fragment = heartRateFragment;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        FragmentCollectionStarter fragmentCollectionStarter = new FragmentCollectionStarter(this.fragment, continuation);
        // The scope passed to create is kept so invokeSuspend can launch children into it.
        fragmentCollectionStarter.L$0 = obj;
        return fragmentCollectionStarter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentCollectionStarter) create((Pf.y_2) obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        Pf.y_2 coroutineScope = (Pf.y_2) this.L$0;
        // Both launches return at once; the two jobs run concurrently and are cancelled together
        // with the scope.
        Pf.z_2.s(coroutineScope, null, 0, new HeartRateDataLoader(this.fragment, null), 3);
        Pf.z_2.s(coroutineScope, null, 0, new HeartRateDateObserver(this.fragment, null), 3);
        return qf.o_2.a;
    }
}
