// Stand-in for Google Fit's com.google.android.gms.fitness.data.Value (play-services-fitness is not served): one field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int format;
    private Object value;

    Value(int format) {
        this.format = format;
    }

    public void setInt(int v) {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        value = v;
    }

    public void setFloat(float v) {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        value = v;
    }

    /** Activities are stored by name here. */
    public void setActivity(String activity) {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not an activity field");
        value = activity;
    }

    public boolean isSet() {
        return value != null;
    }

    public Object get() {
        return value;
    }
}
