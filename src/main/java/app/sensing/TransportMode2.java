package app.sensing;

/**
 *
 * Enum que define los diferentes modos de transporte
 */
public enum TransportMode2 {

    /**
     * Other code may depend on the order of these constants, so keep it as it is.
     */
    ELECTRIC,
    BIKE,
    WALK;

    TransportMode2() {
    }
}
