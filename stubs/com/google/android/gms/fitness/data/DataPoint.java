// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataPoint (play-services-fitness is not served): values over a time interval or at a time.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        for (Field f : dataSource.getDataType().getFields()) {
            values.put(f, new Value(f.getFormat()));
        }
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        startNanos = unit.toNanos(start);
        endNanos = unit.toNanos(end);
        return this;
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        endNanos = unit.toNanos(timestamp);
        startNanos = 0;
        return this;
    }

    public Value getValue(Field field) {
        Value v = values.get(field);
        if (v == null) throw new IllegalArgumentException(field.getName() + " not a field of " + dataSource.getDataType().getName());
        return v;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }
}
