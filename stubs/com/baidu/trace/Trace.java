// Stand-in for Baidu Trace SDK's com.baidu.trace.Trace (Baidu LBS is not served): a service id and the entity being tracked.
package com.baidu.trace;

public class Trace {

    private final long serviceId;
    private final String entityName;

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }
}
