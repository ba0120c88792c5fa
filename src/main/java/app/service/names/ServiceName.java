package app.service.names;

/**
 * Entidad que encapsula el valor del nombre de un servicio
 *
 */
public final class ServiceName {
    /**
     * Holds the name exactly as given; the constructor never checks it, so it may be null or
     * empty.
     */
    public final String serviceName;

    public ServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public final String toString() {
        return "serviceName: " + serviceName;
    }
}
