/*
 * Keeps a reference to the application component behind the service injector, entry point and host
 * interfaces it implements, adding no behaviour of its own.
 */
package app.di;

import service.ServiceEntryPoint;
import service.ServiceHost;
import service.ServiceInjector;

public final class ServiceComponentImpl implements ServiceInjector, ServiceEntryPoint, ServiceHost, dagger.hilt.internal.GeneratedComponent {

    public final AppComponentImpl application;

    public ServiceComponentImpl(AppComponentImpl application) {
        this.application = application;
    }
}
