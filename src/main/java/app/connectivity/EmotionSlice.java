/*
 * An immutable value for one labelled slice, made of a type code, label text, an integer percent
 * and a colour. It is compared and hashed by all four fields.
 */
package app.connectivity;

import helpers.DateColumnBinder;
import text.StringBuilders;

public final class EmotionSlice {

    @Override
    public final boolean equals(Object o_) {

        if (this == o_) {
            return true;
        }
        if (!(o_ instanceof EmotionSlice)) {
            return false;
        }
        var o = (EmotionSlice) o_;
        // The label is compared with label.equals, so a null label on this object throws
        // NullPointerException once the types match.
        return this.type == o.type && this.label.equals(o.label) && this.percent == o.percent && this.color == o.color;
    }

    public EmotionSlice(int type, String label, int percent, int color) {
        this.type = type;
        this.label = label;
        this.percent = percent;
        this.color = color;
    }

    @Override
    public final int hashCode() {
        // The hash starts from type*31 and mixes in the label through the helper. It then adds
        // percent and colour, with a multiplier of 31 between them.
        return ((DateColumnBinder.combineStringHash(this.type * 31, 31, this.label) + this.percent) * 31) + this.color;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("EmotionSlice(type=").append(this.type).append(", label=").append(this.label).append(", percent=").append(this.percent).append(", color="), this.color, ")");
    }

    public final String label;
    public final int percent;
    public final int color;
    public final int type;
}
