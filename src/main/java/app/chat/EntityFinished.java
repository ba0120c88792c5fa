/*
 * Chat event for one non-null DraviRelEntity; ChatCollector responds by clearing isPlaying on the
 * matching adapter row.
 */
package app.chat;

import entity.DraviRelEntity;
import kotlin.jvm.internal.Intrinsics;

public final class EntityFinished extends ChatEvent {

    public final DraviRelEntity data;

    public EntityFinished(DraviRelEntity draviRelEntity) {
        super();
        Intrinsics.checkNotNullParameter(draviRelEntity, "entity");
        this.data = draviRelEntity;
    }
}
