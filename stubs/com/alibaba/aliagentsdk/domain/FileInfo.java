// Stand-in for the Ali agent SDK's com.alibaba.aliagentsdk.domain.FileInfo (vendor SDK, not published): a downloaded file listed to the H5 page.
package com.alibaba.aliagentsdk.domain;

public class FileInfo {

    private final String name;
    private final long size;
    private final String path;
    private final long lastModified;

    public FileInfo(String name, long size, String path, long lastModified) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.lastModified = lastModified;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    @Override
    public String toString() {
        return "FileInfo{name='" + name + "', size=" + size + ", path='" + path + "', lastModified=" + lastModified + '}';
    }
}
