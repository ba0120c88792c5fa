/*
 * Builds two int lookup tables once, at class load, sized from x.s_2.o(6) and x.s_2.o(3). Slots
 * not assigned here stay 0.
 */
package app.dfu;

public abstract class StateOrdinalMap {
    public static final int[] stateMapping;
    public static final int[] typeMapping;

    static {
        int[] states = new int[x.s_2.o(6).length];
        try {
            // Slots 1, 3 and 2 get 1, 2 and 3. The array needs at least four entries, or class
            // initialisation fails with an index error.
            states[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        stateMapping = states;
        int[] types = new int[x.s_2.o(3).length];
        try {
            types[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            types[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        typeMapping = types;
    }
}
