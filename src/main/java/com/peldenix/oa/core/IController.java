package com.peldenix.oa.core;

/**
 * abstract controller
 */
public interface IController<T, K> {
    /**
     * start recognition model
     */
    String run(T context);

    /**
     * destroy recognition model
     */
    void destroy();

    /**
     * set recognition callback
     */
    void setCallback(K callback);
}
