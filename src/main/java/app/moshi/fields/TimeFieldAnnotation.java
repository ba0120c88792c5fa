/*
 * Gives a TimeField annotation as an ordinary object, for code that needs a TimeField value
 * without reflecting on a declaration. annotationType, equals, hashCode and toString each switch
 * on kind over cases 0 to 15 plus a default arm, and no result depends on which arm runs. The
 * values follow the Annotation contract for a member-less annotation: equal to any TimeField, hash
 * 0, and @-qualified-name-() text.
 */
package app.moshi.fields;

import com.pritezo.melritec.pro.model.utils.moshi.TimeField;

import java.lang.annotation.Annotation;

// Runtime instance of the TimeField qualifier; every kind behaves the same.
public final class TimeFieldAnnotation implements TimeField {
    /**
     * Any int is accepted. Values outside 0 to 15, negatives included, reach each switch's default
     * arm with the same outcome.
     */
    public final int kind;

    public TimeFieldAnnotation(int kind) {
        // Stored only to feed the switches; it takes no part in equals or hashCode.
        this.kind = kind;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Returns TimeField.class for every kind, so code that inspects annotations sees this
        // object as a TimeField.
        switch (kind) {
            case 0:
                return TimeField.class;
            case 1:
                return TimeField.class;
            case 2:
                return TimeField.class;
            case 3:
                return TimeField.class;
            case 4:
                return TimeField.class;
            case 5:
                return TimeField.class;
            case 6:
                return TimeField.class;
            case 7:
                return TimeField.class;
            case 8:
                return TimeField.class;
            case 9:
                return TimeField.class;
            case 10:
                return TimeField.class;
            case 11:
                return TimeField.class;
            case 12:
                return TimeField.class;
            case 13:
                return TimeField.class;
            case 14:
                return TimeField.class;
            case 15:
                return TimeField.class;
            default:
                // The default arm covers kinds 16 and above and all negatives.
                return TimeField.class;
        }
    }

    @Override
    public boolean equals(Object other) {
        // instanceof makes this true for any TimeField, whether built here with another kind or
        // read from a declaration, and false for null. For example, kind 2 equals kind 15.
        switch (kind) {
            case 0:
                return other instanceof TimeField;
            case 1:
                return other instanceof TimeField;
            case 2:
                return other instanceof TimeField;
            case 3:
                return other instanceof TimeField;
            case 4:
                return other instanceof TimeField;
            case 5:
                return other instanceof TimeField;
            case 6:
                return other instanceof TimeField;
            case 7:
                return other instanceof TimeField;
            case 8:
                return other instanceof TimeField;
            case 9:
                return other instanceof TimeField;
            case 10:
                return other instanceof TimeField;
            case 11:
                return other instanceof TimeField;
            case 12:
                return other instanceof TimeField;
            case 13:
                return other instanceof TimeField;
            case 14:
                return other instanceof TimeField;
            case 15:
                return other instanceof TimeField;
            default:
                return other instanceof TimeField;
        }
    }

    @Override
    public int hashCode() {
        // Always 0. Because every TimeField compares equal, one shared hash is what keeps hashCode
        // consistent with equals when instances are used as keys in hash-based maps and sets.
        switch (kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            case 3:
                return 0;
            case 4:
                return 0;
            case 5:
                return 0;
            case 6:
                return 0;
            case 7:
                return 0;
            case 8:
                return 0;
            case 9:
                return 0;
            case 10:
                return 0;
            case 11:
                return 0;
            case 12:
                return 0;
            case 13:
                return 0;
            case 14:
                return 0;
            case 15:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public String toString() {
        // Returns one fixed string in @-qualified-name-() form with no mention of kind, so
        // instances built with different kinds cannot be told apart by their text.
        switch (kind) {
            case 0:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 1:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 2:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 3:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 4:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 5:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 6:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 7:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 8:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 9:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 10:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 11:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 12:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 13:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 14:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            case 15:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
            default:
                return "@com.pritezo.melritec.pro.model.utils.moshi.TimeField()";
        }
    }
}
