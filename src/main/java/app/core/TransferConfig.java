/*
 * Lazily created shared holder of transfer settings and progress. The first getInstance call sets
 * the defaults: retry count 8, max size 2048, chunk size 1024, timeout 20, offset and index 0. The
 * handler, data source, worker thread and timer stay null until assigned.
 */
package app.core;

import app.device.DeviceMessageHandler;
import app.device.WorkerThread;
import app.source.DataSource;

import java.util.Timer;

public final class TransferConfig {
    public static TransferConfig instance;
    public DeviceMessageHandler bleConfig;
    public DataSource dataSource;
    public int chunkSize;
    public int index;
    public WorkerThread bleCallback;
    public int offset;
    public int retryCount;
    public int timeout;
    public Timer timer;
    public int maxSize;

    public static TransferConfig getInstance() {
        if (instance == null) {
            TransferConfig config = new TransferConfig();
            config.retryCount = 8;
            config.maxSize = 2048;
            config.chunkSize = 1024;
            config.offset = 0;
            config.timeout = 20;
            config.index = 0;
            instance = config;
        }
        return instance;
    }
}
