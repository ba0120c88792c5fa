/*
 * Builds one shared Recorder at class load and wires its collaborators: a maxDuration of 6000, an
 * interval of 200, an empty byte buffer, a false recording flag, a Handler, a RecordWorker that
 * points back at the recorder and its session handler, and a LazyViewModel that targets the
 * recorder.
 */
package audio.recorder;

import app.cache.SessionHandler;

import app.netspeed.SpeedSampler;

import app.data.dao.LazyViewModel;

import audio.capture.RecordWorker;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import android.os.Handler;

public abstract class RecorderFactory {
    public static final Recorder recorder = new Recorder();

    static {
        Recorder recorder2 = recorder;
        recorder2.maxDuration = 6000;
        recorder2.interval = 200;
        recorder2.buffer = new ByteArrayOutputStream();
        recorder2.recording = new AtomicBoolean(false);
        // The no-argument Handler binds to the Looper of the thread that first loads this class,
        // so that thread must have one.
        recorder2.handler = new Handler();
        SessionHandler sessionHandler = recorder2.sessionHandler;
        RecordWorker worker = new RecordWorker();
        worker.source = null;
        worker.running = false;
        worker.output = null;
        worker.sampler = new SpeedSampler(28, worker);
        worker.recorder = recorder2;
        worker.session = sessionHandler;
        recorder2.recordWorker = worker;
        LazyViewModel lazyViewModel = new LazyViewModel(5);
        lazyViewModel.target = recorder2;
        recorder2.lazyModel = lazyViewModel;
    }
}
