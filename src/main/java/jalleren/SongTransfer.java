/*
 * Immutable value of an audio list, an index and a progress count, with equality, hash and text
 * built from all three fields.
 */
package jalleren;

import java.util.List;

public final class SongTransfer {
    public final List audios;
    public final int index;
    public final int progress;

    public SongTransfer(List audios, int index, int progress) {
        this.audios = audios;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SongTransfer)) {
            return false;
        }
        SongTransfer other = (SongTransfer) o;
        List otherAudios = other.audios;
        // areEqual treats two null lists as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.audios, otherAudios)) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        return progress == other.progress;
    }

    @Override
    public final int hashCode() {
        List audios = this.audios;
        // Standard 31-multiplier hash over the fields equals compares; null audios count as 0, so
        // null audios, index 2 and progress 5 give 67.
        return ((audios == null ? 0 : audios.hashCode()) * 31 + index) * 31 + progress;
    }

    @Override
    public final String toString() {
        return text.StringBuilders.appendIntWithSuffix(new StringBuilder("SongTransfer(audios=").append(audios).append(", index=").append(index).append(", progress="), progress, ")");
    }
}
