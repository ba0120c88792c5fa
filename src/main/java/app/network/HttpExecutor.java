/*
 * Contract for a component that reports readiness and executes a request.
 */
package app.network;

import http.HttpResponse;

public interface HttpExecutor {
    boolean isReady();

    Object execute(HttpResponse request);
}
