/*
 * Implements the DateField annotation interface as an ordinary object, so code can obtain a
 * DateField value without reading one from a declaration. Each of the four methods switches on
 * kind. equals, hashCode and toString return what the Annotation contract requires for a
 * member-less annotation: any DateField compares equal, the hash is 0, and the text is the
 * qualified type name in @Name() form.
 */
package app.moshi.fields;

import com.pritezo.melritec.pro.model.utils.moshi.DateField;

import java.lang.annotation.Annotation;

// Runtime instance of the DateField qualifier; every kind behaves the same.
public final class DateFieldAnnotation implements DateField {
    /**
     * Taken without checks. The switches list 0 to 12 and send every other int, negatives
     * included, to default, so any value is valid.
     */
    public final int kind;

    public DateFieldAnnotation(int kind) {
        this.kind = kind;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Yields DateField.class, the type Annotation.annotationType must report for this
        // instance.
        switch (kind) {
            case 0:
                return DateField.class;
            case 1:
                return DateField.class;
            case 2:
                return DateField.class;
            case 3:
                return DateField.class;
            case 4:
                return DateField.class;
            case 5:
                return DateField.class;
            case 6:
                return DateField.class;
            case 7:
                return DateField.class;
            case 8:
                return DateField.class;
            case 9:
                return DateField.class;
            case 10:
                return DateField.class;
            case 11:
                return DateField.class;
            case 12:
                return DateField.class;
            default:
                // Kinds 13 and above and all negatives land here, with the same result as the
                // listed arms.
                return DateField.class;
        }
    }

    @Override
    public boolean equals(Object other) {
        // True for any object implementing DateField, including annotations read by reflection,
        // and false for null because instanceof rejects null. For example, kind 3 equals kind 9.
        switch (kind) {
            case 0:
                return other instanceof DateField;
            case 1:
                return other instanceof DateField;
            case 2:
                return other instanceof DateField;
            case 3:
                return other instanceof DateField;
            case 4:
                return other instanceof DateField;
            case 5:
                return other instanceof DateField;
            case 6:
                return other instanceof DateField;
            case 7:
                return other instanceof DateField;
            case 8:
                return other instanceof DateField;
            case 9:
                return other instanceof DateField;
            case 10:
                return other instanceof DateField;
            case 11:
                return other instanceof DateField;
            case 12:
                return other instanceof DateField;
            default:
                return other instanceof DateField;
        }
    }

    @Override
    public int hashCode() {
        // Zero for every kind. Because all DateField instances compare equal, they must share one
        // hash, and this keeps hashCode consistent with equals in hash-based maps and sets.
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
            default:
                return 0;
        }
    }

    @Override
    public String toString() {
        // The same string for every kind; kind does not appear in it, so two instances that differ
        // only in kind print identically.
        switch (kind) {
            case 0:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 1:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 2:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 3:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 4:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 5:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 6:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 7:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 8:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 9:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 10:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 11:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            case 12:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
            default:
                return "@com.pritezo.melritec.pro.model.utils.moshi.DateField()";
        }
    }
}
