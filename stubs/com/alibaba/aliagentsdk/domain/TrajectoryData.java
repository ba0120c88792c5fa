// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.domain.TrajectoryData (vendor SDK, not published): a recorded track (Gson bean).
package com.alibaba.aliagentsdk.domain;

import java.util.List;

public class TrajectoryData {

    private String id;
    private long startTime;
    private long endTime;
    private List<String> trajectoryList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<String> getTrajectoryList() {
        return trajectoryList;
    }

    public void setTrajectoryList(List<String> trajectoryList) {
        this.trajectoryList = trajectoryList;
    }
}
