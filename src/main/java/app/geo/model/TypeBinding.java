/*
 * Immutable pair of a Class and its DeviceState converter, stored exactly as passed.
 */
package app.geo.model;

import load.DeviceState;

public final class TypeBinding {
    public final Class type;
    public final DeviceState converter;

    public TypeBinding(Class type, DeviceState converter) {
        this.type = type;
        this.converter = converter;
    }
}
