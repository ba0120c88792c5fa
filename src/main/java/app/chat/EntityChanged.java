/*
 * Chat event carrying an updated DraviRelEntity plus a boolean; the constructor rejects a null
 * entity with Kotlin's null-check exception.
 */
package app.chat;

import entity.DraviRelEntity;
import kotlin.jvm.internal.Intrinsics;

public final class EntityChanged extends ChatEvent {

    public final boolean flag;
    public final DraviRelEntity data;

    public EntityChanged(boolean flag, DraviRelEntity draviRelEntity) {
        super();
        Intrinsics.checkNotNullParameter(draviRelEntity, "entity");
        this.flag = flag;
        this.data = draviRelEntity;
    }
}
