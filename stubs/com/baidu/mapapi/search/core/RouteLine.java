// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.RouteLine (Baidu LBS is not served): a planned route.
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T extends RouteStep> {

    protected RouteNode starting;
    protected RouteNode terminal;
    protected List<T> steps;
    protected int distance;
    protected int duration;

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
