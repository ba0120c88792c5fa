// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.HistoryTrackRequest (Baidu LBS is not served).
package com.baidu.trace.api.track;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.ProcessOption;

public class HistoryTrackRequest {

    private final int tag;
    private final long serviceId;
    private final String entityName;
    private long startTime;
    private long endTime;
    private boolean processed;
    private SupplementMode supplementMode;
    private SupplementContent supplementContent;
    private ProcessOption processOption;
    private CoordType coordTypeOutput = CoordType.bd09ll;
    private int pageSize = 100;
    private int pageIndex = 1;

    public HistoryTrackRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public int getTag() {
        return tag;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public void setSupplementMode(SupplementMode mode) {
        this.supplementMode = mode;
    }

    public void setSupplementContent(SupplementContent content) {
        this.supplementContent = content;
    }

    public void setProcessOption(ProcessOption option) {
        this.processOption = option;
    }

    public void setCoordTypeOutput(CoordType coordType) {
        this.coordTypeOutput = coordType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
