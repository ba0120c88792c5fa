/*
 * Function0 bound to DraviRelFragment with a mode id. Ids 0 and 1 both clear isPlaying on the
 * fragment's lastItem, if there is one, and return Unit, while any other id returns the fragment
 * itself.
 */
package app.chat;

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

import entity.DraviRelEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {

    public final int id;
    public final DraviRelFragment fragment;

    public ResetAction(DraviRelFragment draviRelFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = draviRelFragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.id) {
            case 0:
                // A null lastItem is tolerated, and the call still returns Unit.
                DraviRelEntity draviRelEntity = this.fragment.lastItem;
                if (draviRelEntity != null) {
                    draviRelEntity.isPlaying = false;
                }
                obj = Unit.INSTANCE;
                break;
            case 1:
                DraviRelEntity draviRelEntity2 = this.fragment.lastItem;
                if (draviRelEntity2 != null) {
                    draviRelEntity2.isPlaying = false;
                }
                obj = Unit.INSTANCE;
                break;
            default:
                return this.fragment;
        }
        return obj;
    }
}
