package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Writes the value under the key, or removes the key when the value is null.
 */
public final class PreferenceEditAction extends xf.i_2 implements Function2 {
    public Object editor;
    public final Object value;
    public final J0.e_2 key;

    /**
     * The continuation is passed up to the base with arity 2, matching invoke's two arguments.
     */
    public PreferenceEditAction(Object obj, J0.e_2 preferenceKey, vf.e_2 continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = preferenceKey;
    }

    @Override
    public final vf.e_2 create(Object obj, vf.e_2 continuation) {
        PreferenceEditAction preferenceEditAction = new PreferenceEditAction(this.value, this.key, continuation);
        preferenceEditAction.editor = obj;
        return preferenceEditAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceEditAction) create(obj, (vf.e_2) obj2)).invokeSuspend(qf.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wf.a_2 coroutineSingletons = wf.a_2.COROUTINE_SUSPENDED;
        d5.f_2.D(obj);
        J0.b_2 preferencesSnapshot = (J0.b_2) this.editor;
        J0.e_2 preferenceKey = this.key;
        Object obj2 = this.value;
        // A null value means removal, not storing null.
        if (obj2 == null) {
            preferencesSnapshot.getClass();
            Ff.j_2.f(preferenceKey, "key");
            // Removal is refused once the flag is set, so the edit must run before the snapshot is
            // handed back.
            if (preferencesSnapshot.b.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            preferencesSnapshot.a.remove(preferenceKey);
        } else {
            // Non-null values go through the snapshot's own setter.
            preferencesSnapshot.b(preferenceKey, obj2);
        }
        return qf.o_2.a;
    }
}
